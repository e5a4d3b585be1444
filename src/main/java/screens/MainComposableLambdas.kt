/*
 * Holds a composable slot built once when the object loads, so the same lambda instance is passed
 * wherever the add button's icon is drawn.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lvxingetch.count.R

/** The main screen's static slots: the add-counter FAB's icon (ActionButtonsLambda's default kind). */
object MainComposableLambdas {
    /**
     * The second argument is the content description, so screen readers announce the localized
     * add-counter text.
     */
    @JvmField val fabIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Add, stringResource(R.string.fab_add_counter)) }
}
