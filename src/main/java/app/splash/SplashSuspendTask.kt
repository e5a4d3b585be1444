/*
 * Runs one of four suspend actions on a CoroutineScope, with caseIndex choosing which one and
 * receiver cast to what that action needs. It hides a sheet, or dismisses a dialog after
 * background work, or collects the ad config flow or the payment flow into their collectors. Each
 * call returns only when its work or collection finishes.
 */
package app.splash

import androidx.compose.material3.SheetState
import collector.AdCollector
import collector.PaymentCollector
import com.thsseek.shared.viewmodel.AdViewModel
import com.thsseek.shared.viewmodel.PayViewModel
import dialog.DialogBackgroundTask
import dialog.DialogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payment.PaymentBinding
import payment.PaymentFlowLambda
import store.AppStore

/**
 * The scope passed to invoke is never used, and any caseIndex above 2 takes the payment branch.
 */
class SplashSuspendTask(
	private val receiver: Any?,
	private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

	/** The form the Java callers use: the receiver, a continuation (always null) and the kind. */
	constructor(receiver: Any?, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(receiver, caseIndex)
	
	override suspend fun invoke(p1: CoroutineScope) {
		when (caseIndex) {
			0 -> {
				val sheetState = receiver as SheetState
				sheetState.hide()
			}
			1 -> {
				val holder = receiver as DialogHolder
				// Suspends until DialogBackgroundTask finishes on the IO dispatcher. The dismiss
				// that follows runs back on the caller's context.
				withContext(Dispatchers.IO, DialogBackgroundTask(2, null))
				// An exception from dismiss is only printed. In that case holder.dialog keeps its
				// reference.
				try {
					val dialog = holder.dialog
					if (dialog != null) {
						dialog.dismiss()
						holder.dialog = null
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			2 -> {
				val viewModel = receiver as AdViewModel
				val flow = viewModel.configLoader.load(Unit)
				val collector = AdCollector(viewModel, 1)
				// collect suspends until the loader's flow completes, handing every value to
				// AdCollector.
				flow.collect(collector)
			}
			else -> {
				val viewModel = receiver as PayViewModel
				// The repository source must be a PaymentBinding, or the cast throws before any
				// flow is made.
				val binding = viewModel.repository.source as PaymentBinding
				val flow = AppStore.createFlow(PaymentFlowLambda(binding, null, 2))
				val collector = PaymentCollector(viewModel, 0)
				flow.collect(collector)
			}
		}
	}
}
