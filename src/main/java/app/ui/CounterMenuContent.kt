package app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.settings.AppState
import function.Callback
import com.lvxingetch.count.db.Counter
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the three entries of a counter's dropdown menu from state and callbacks supplied by the
 * caller.
 */
class CounterMenuContent(
  private val counterActions: AppState,
  private val context: Context,
  private val snackbarHostState: SnackbarHostState,
  private val menuExpandedState: MutableState<Boolean>,
  private val countState: State<Int>,
  private val counter: Counter,
  private val navigator: CoroutineScope,
  private val incrementAction: Callback,
  private val editAction: Callback,
  private val decrementAction: Callback,
) {

  @Composable
  fun ColumnScope.Content() {
    DropdownMenuItem(
      text = CounterCardComposables.minusLambda,
      leadingIcon = CounterCardComposables.plusLambda,
      onClick = remember(incrementAction, counter) {
        ResetAndConfirmAction(incrementAction, counter, menuExpandedState, 0)
      },
    )

    DropdownMenuItem(
      text = CounterCardComposables.titleLambda,
      leadingIcon = CounterCardComposables.restartIconLambda,
      onClick = remember(editAction, counter, countState, navigator, snackbarHostState, context, counterActions) {
        ResetCounterAction(
          editAction, counter, countState, navigator, menuExpandedState, snackbarHostState, context, counterActions,
        )
      },
    )

    DropdownMenuItem(
      text = CounterCardComposables.startLambda,
      leadingIcon = CounterCardComposables.deleteIconLambda,
      onClick = remember(decrementAction, counter) {
        // Same handler type as the first entry; the trailing 1 instead of 0 tells the two apart.
        ResetAndConfirmAction(decrementAction, counter, menuExpandedState, 1)
      },
    )
  }
}
