/*
 * Lists settings as a radio group, where the selection is stored as the chosen setting's value in
 * the caller-owned MutableIntState. The caller reads the choice back from
 * whichOneSelected.intValue.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.Setting
import app.ui.radioGroupMember
import com.lvxingetch.count.R

@Composable
fun SettingDialogContent(
    items: List<Setting>,
    whichOneSelected: MutableIntState
) {
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top
    ) {
        // An item is marked selected when its value equals the state, so settings that share a
        // value show as selected together. remember(item) keeps one click lambda per item across
        // recompositions. The version label is only built when minSdk is set, and in that case
        // minVersion is expected to be non-null.
        items.forEach { item ->
            radioGroupMember(
                name = item.settingName,
                selected = whichOneSelected.intValue == item.value,
                action = remember(item) { { whichOneSelected.intValue = item.value } },
                minVersion = item.minSdk,
                minVersionName = if (item.minSdk != null)
                    stringResource(R.string.min_sdk_version, item.minVersion!!)
                else null
            )
        }
    }
}
