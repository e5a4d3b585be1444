/*
 * Draws one radio option as a rounded ListItem. When minSdk is above the device's API level, the
 * option is grayed and disabled and shows a summary. Otherwise, including when minSdk is null, it
 * is selectable and calls changeValue. radioGroupMember forwards to it under other parameter
 * names.
 */
@file:JvmName("RadioGroupMemberKt")

package app.ui

import android.os.Build
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun RadioGroupMember(name: String, selected: Boolean, changeValue: () -> Unit,  minSdk: Int?, summary: String?) {
    // Options needing a newer API level than the device has are shown disabled, with a summary
    if (minSdk != null && Build.VERSION.SDK_INT<minSdk) {
        // In the disabled branch, selectable has enabled set to false and an empty onClick, yet it
        // still reports the RadioButton role. The row is 60dp tall, against 42dp below, and also
        // shows the summary, which OptionalGrayLabel receives even when it is null.
        ListItem(modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .selectable(
                selected = false,
                onClick = { },
                enabled = false,
                role = Role.RadioButton,
            )
            .height(60.dp),
            headlineContent = {
                DrawCompiled(GrayLabel(name))
            },
            leadingContent = SharedCardContent.disabledRadio,
            supportingContent = { DrawCompiled(OptionalGrayLabel(summary)) }
        )
    } else {
        // In the enabled branch, the whole row carries the selectable click and calls changeValue.
        // The RadioButton therefore gets a null onClick and only shows the selected state.
        ListItem(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .selectable(
                    selected = selected,
                    onClick = changeValue,
                    role = Role.RadioButton
                )
                .height(42.dp),
            headlineContent = {
                Text(name)
            },
            leadingContent = {
                RadioButton(
                    selected = selected,
                    modifier = Modifier,
                    onClick = null
                )
            }
        )
    }
}

/** The name and parameter names SettingDialogContent calls [RadioGroupMember] by. */
@Composable
fun radioGroupMember(name: String, selected: Boolean, action: () -> Unit, minVersion: Int?, minVersionName: String?) =
    RadioGroupMember(name, selected, action, minVersion, minVersionName)
