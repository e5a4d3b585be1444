/*
 * Adds one lazy-list item holding five settings rows. Three of them open dialogs, and two are
 * switches that pass changes to SwitchCallback. All state belongs to the caller. These rows only
 * read toggleState and cardStyleState, and they only set the dialog flags.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.settings.AppState
import app.icons.paths.SettingsStrings
import androidx.compose.runtime.Composable

/**
 * Clicks here only ever set a dialog flag to true. Nothing in this function sets a flag back to
 * false.
 */
internal fun LazyListScope.SettingsItems(
  settingsStore: AppState,
  firstDialogState: MutableState<Boolean>,
  secondDialogState: MutableState<Boolean>,
  thirdDialogState: MutableState<Boolean>,
  toggleState: State<Boolean>,
  cardStyleState: State<Int>,
  item1Text: @Composable () -> Unit,
  item2Text: @Composable () -> Unit,
  item3Text: @Composable () -> Unit,
) {
  // All five rows share one item, so the list composes and scrolls them as a single entry.
  item {
    ListItem(
      headlineContent = { Text(SettingsStrings.theme) },
      modifier = Modifier.clickable(
        onClick = { firstDialogState.value = true }
      ),
      supportingContent = item1Text,
    )
    // The whole row is the toggleable target. The Switch gets onCheckedChange = null and only
    // shows the value, which avoids a second, separate touch target.
    ListItem(
      headlineContent = { Text(SettingsStrings.pureBlack) },
      modifier = Modifier.toggleable(
        role = Role.Switch,
        value = toggleState.value,
        onValueChange = { SwitchCallback(settingsStore, toggleState).invoke(it) }
      ),
      supportingContent = { Text(SettingsStrings.pureBlackSupporting) },
      trailingContent = { Switch(checked = toggleState.value, onCheckedChange = null) },
    )
    ListItem(
      headlineContent = { Text(SettingsStrings.colorScheme) },
      modifier = Modifier.clickable(
        onClick = { secondDialogState.value = true }
      ),
      supportingContent = item2Text,
    )
    ListItem(
      headlineContent = { Text(SettingsStrings.hapticFeedback) },
      modifier = Modifier.clickable(
        onClick = { thirdDialogState.value = true }
      ),
      supportingContent = {
        Column {
          // The Column stacks item3Text's output vertically if it emits more than one composable.
          item3Text()
        }
      },
    )
    // The switch shows on only when cardStyleState is exactly 1, so 0 or 2 both show off.
    // SwitchCallback gets its arguments in the reverse order from the pure black row.
    ListItem(
      headlineContent = { Text(SettingsStrings.compactCards) },
      modifier = Modifier.toggleable(
        role = Role.Switch,
        value = cardStyleState.value == 1,
        onValueChange = { SwitchCallback(cardStyleState, settingsStore).invoke(it) }
      ),
      trailingContent = { Switch(checked = cardStyleState.value == 1, onCheckedChange = null) },
    )
  }
}
