package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lvxingetch.count.R

/**
 * The haptic row's summary of its two flags, with the texts of SettingsLabelContent mode 1 (which
 * can take this place once its fullscreen mode 0 compiles).
 */
@Composable
internal fun HapticSummaryText(first: Boolean, second: Boolean) {
    Text(
        stringResource(
            when {
                first && second -> R.string.settings_haptic_summary_both
                first -> R.string.settings_haptic_summary_item1
                second -> R.string.settings_haptic_summary_item2
                else -> R.string.settings_haptic_summary_off
            }
        )
    )
}
