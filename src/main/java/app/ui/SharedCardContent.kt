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
    @JvmField val lambdaMinus45109110: @Composable () -> Unit = { Text(stringResource(R.string.card_more)) }
    @JvmField val lambda359096751: @Composable () -> Unit = { Text(stringResource(R.string.card_edit)) }
    @JvmField val lambdaMinus777510824: @Composable () -> Unit = { Text(stringResource(R.string.card_reset)) }
    @JvmField val lambda964030263: @Composable () -> Unit = { Text(stringResource(R.string.card_delete)) }
    @JvmField val lambda1998526208: @Composable () -> Unit = { Text(stringResource(R.string.card_decrement)) }
    @JvmField val lambdaMinus341722249: @Composable () -> Unit = { Text(stringResource(R.string.card_increment)) }
    @JvmField val lambda2032979101: @Composable () -> Unit = { RadioButton(selected = false, onClick = null, enabled = false) }
}
