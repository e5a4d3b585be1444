/*
 * Keeps the counter card's fixed composables in single JVM fields of one object, so every card
 * that registers them uses the same lambda instances. Each text reads its string resource when it
 * is composed.
 */
package app.ui

import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lvxingetch.count.R

/**
 * The card's static texts that CounterCardComposables registers (menu tooltip, the three menu
 * entries, the −/+ tooltips) and the disabled radio button that ResetCardComposables registers
 * (RadioGroupMember shows it for an option the device is too old for).
 */
object SharedCardContent {
    @JvmField val moreText: @Composable () -> Unit = { Text(stringResource(R.string.card_more)) }
    @JvmField val editText: @Composable () -> Unit = { Text(stringResource(R.string.card_edit)) }
    @JvmField val resetText: @Composable () -> Unit = { Text(stringResource(R.string.card_reset)) }
    @JvmField val deleteText: @Composable () -> Unit = { Text(stringResource(R.string.card_delete)) }
    @JvmField val decrementText: @Composable () -> Unit = { Text(stringResource(R.string.card_decrement)) }
    @JvmField val incrementText: @Composable () -> Unit = { Text(stringResource(R.string.card_increment)) }
    /**
     * With onClick null the button sets up no click handling of its own, and enabled = false draws
     * it in the disabled colours; selected is always false, whichever option it stands in for.
     */
    @JvmField val disabledRadio: @Composable () -> Unit = { RadioButton(selected = false, onClick = null, enabled = false) }
}
