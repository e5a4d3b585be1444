/*
 * Builds the body of a counter's dropdown menu, which has three items: edit, reset and delete.
 * Each item has a shared text, a leading icon and a click action made from the constructor's
 * callbacks and state. The class is itself a Function3 over ColumnScope, Composer and change
 * flags, so invoke passes those to a block that calls Content. Each onClick is remembered against
 * its listed keys, so its action object is rebuilt only when one of those keys changes.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.settings.AppState
import com.lvxingetch.count.db.Counter
import kotlinx.coroutines.CoroutineScope

/**
 * Each remembered action object is cast to () -> Unit, and this suppression covers those casts.
 */
@Suppress("UNCHECKED_CAST")
class CounterMenuContent(
  private val appState: AppState,
  private val context: Context,
  private val snackbarHostState: SnackbarHostState,
  private val menuExpandedState: MutableState<Boolean>,
  private val suppressSnackbar: State<Boolean>,
  private val counter: Counter,
  private val scope: CoroutineScope,
  private val onEdit: (Any?) -> Any?,
  private val onValueChange: (Any?) -> Any?,
  private val onDelete: (Any?) -> Any?,
) : Function3<ColumnScope, Composer, Int, Unit> {

  // CounterMoreMenuContent hands this class to rememberComposableLambda as the menu's content.
  private val content = plainBlock<ColumnScope> { Content() }

  /**
   * This delegates unchanged to the stored block, so the caller's composer and change flags reach
   * Content directly.
   */
  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = content(scope, composer, changed)

  @Composable
  fun ColumnScope.Content() {
    DropdownMenuItem(
      text = SharedCardContent.editText,
      leadingIcon = { CounterCardComposables.editIcon.invoke(currentComposer, 0) },
      onClick = remember(onEdit, counter) {
        // Delete below uses the same action class with 1 instead of 0. menuExpandedState is passed
        // in but is not a remember key.
        CounterMenuItemAction(onEdit, counter, menuExpandedState, 0)
      } as () -> Unit,
    )

    DropdownMenuItem(
      text = SharedCardContent.resetText,
      leadingIcon = { CounterCardComposables.restartIcon.invoke(currentComposer, 0) },
      onClick = remember(onValueChange, counter, suppressSnackbar, scope, snackbarHostState, context, appState) {
        // Reset alone receives the coroutine scope, snackbar host, context and app state. All of
        // these are remember keys, but menuExpandedState is not.
        ResetCounterAction(
          onValueChange, counter, suppressSnackbar, scope, menuExpandedState, snackbarHostState, context, appState,
        )
      } as () -> Unit,
    )

    DropdownMenuItem(
      text = SharedCardContent.deleteText,
      leadingIcon = { CounterCardComposables.deleteIcon.invoke(currentComposer, 0) },
      onClick = remember(onDelete, counter) {
        CounterMenuItemAction(onDelete, counter, menuExpandedState, 1)
      } as () -> Unit,
    )
  }
}
