/*
 * Renders one About row by kind: 0 is the user agreement, 1 is the privacy policy, and any other
 * value is the feedback e-mail. Each branch passes a title resource, a display text, an icon and a
 * click action to ItemView.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.lvxingetch.count.R

class AboutItems(
    private val context: Context,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope? = null) {
        when (kind) {
            0 -> {
                val title = stringResource(R.string.about_user_agreement)
                // Keyed on context, so the action is rebuilt only when the context changes.
                val onClick = remember(context) { AboutLinkAction(context, 0) }
                ItemView(R.string.about_user_agreement_title, title, R.drawable.ic_agreement, onClick)
            }

            1 -> {
                val title = stringResource(R.string.settings_label_privacy_policy)
                val onClick = remember(context) { AboutLinkAction(context, 1) }
                ItemView(R.string.settings_label_privacy_policy_title, title, R.drawable.ic_privacy, onClick)
            }

            else -> {
                // Kind 2 falls into AboutLinkAction's else branch, which composes the feedback
                // e-mail.
                val onClick = remember(context) { AboutLinkAction(context, 2) }
                ItemView(R.string.about_my_email, "feedback@vendor.example", R.drawable.ic_email, onClick)
            }
        }
    }
}
