/*
 * Picks the text shown inside a splash composable slot. Cases 0 and 1 show fixed string resources,
 * and every other case shows the activity's randomMark in a resource color.
 */
package app.splash

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.lvxingetch.count.splash.SplashActivity

class SplashComposables(
    private val activity: SplashActivity,
    private val caseIndex: Int,
) {

    // Content of the splash buttons and of the animated mark text
    @Composable
    operator fun invoke(scope: Any?) {
        // The scope argument is never read.
        when (caseIndex) {
            0 -> Text(activity.getString(2131755333))
            1 -> Text(activity.getString(2131755339))
            else -> Text(activity.randomMark, color = colorResource(2131034884))
        }
    }
}
