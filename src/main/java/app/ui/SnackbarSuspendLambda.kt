package app.ui

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.core.content.ContextCompat
import app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows a long snackbar with an action, if a host state is given
 *
 * @param snackbarHostState The state of this component
 * @param context Interface to global information about an application environment
 */
internal suspend fun showLongSnackbar(snackbarHostState: SnackbarHostState?, context: Context) {
	// With no host state nothing is shown and the call returns at once; otherwise it suspends
	// until dismissal or action, and the result is dropped.
	snackbarHostState?.showSnackbar(
		message = ContextCompat.getString(context, R.string.StartWorkingWithAppMessage),
		actionLabel = ContextCompat.getString(context, R.string.NotificationOpenAction),
		duration = SnackbarDuration.Long
	)
}

/**
 * Shows a short snackbar
 *
 * @param snackbarHostState The state of this component
 * @param it Interface to global information about an application environment
 */
internal suspend fun showShortSnackbar(snackbarHostState: SnackbarHostState, it: Context) {
	// Suspends for the short duration; the host shows one snackbar at a time, so this waits behind
	// any current one.
	snackbarHostState.showSnackbar(
		message = it.getString(R.string.WorkSnackTimeEnableNotification),
		duration = SnackbarDuration.Short
	)
}

/**
 * Shows another short snackbar
 *
 * @param snackbarHostState The state of this component
 * @param it Interface to global information about an application environment
 */
internal suspend fun showOtherShortSnackbar(snackbarHostState: SnackbarHostState, it: Context) {
	// Same queuing and suspension as showShortSnackbar, only the message differs.
	snackbarHostState.showSnackbar(
		message = it.getString(R.string.MainSnackSetDigits),
		duration = SnackbarDuration.Short
	)
}

/** The snackbars above as one launch block; [kind] 0-2 picks them in file order. */
class SnackbarTask(
	private val snackbarHostState: SnackbarHostState,
	private val context: Context,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
	private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = when (kind) {
		0 -> showLongSnackbar(snackbarHostState, context)
		1 -> showShortSnackbar(snackbarHostState, context)
		else -> showOtherShortSnackbar(snackbarHostState, context)
	}
}
