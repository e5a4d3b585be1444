/*
 * Runs one of four unrelated UI actions as a zero-argument function, chosen by caseIndex, with
 * arg1 and arg2 cast to the types that case expects. Case 0 decides whether the splash screen
 * loads an ad or goes straight to the main screen. The other cases toggle a drawer, copy a setting
 * value into an int state, or save a counter.
 */
package app.splash

import ad.AdManager
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import callback.ProgressLambda
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.splash.SplashActivity
import connectivity.Connectivity
import app.ui.DrawerToggleAction
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.SplashConfig
import app.ui.screens.FullscreenView
import app.settings.Setting as SettingItem
import store.AppStore

/**
 * The types of arg1 and arg2 depend on caseIndex. Passing the wrong types throws
 * ClassCastException only when invoke runs.
 */
class DeferredSplashTask(
	private val caseIndex: Int,
	private val arg1: Any?,
	private val arg2: Any?,
) : () -> Any? {
	
	override fun invoke(): Any? {
		when (caseIndex) {
			0 -> {
				val activity = arg1 as SplashActivity
				val config = arg2 as SplashConfig
				val globalConfig = AppStore.config
				// The splash ad is tried only if the global config exists and is enabled and
				// Connectivity is not blocked. Any failed check falls through to goToMain below.
				if (globalConfig != null && globalConfig.enabled && !Connectivity.isBlocked()) {
					val currentConfig = AppStore.config
					if (currentConfig != null) {
						val splash = currentConfig.splash
						if (splash != null && splash.enabled) {
							val container = activity.adContainer
							val placements = config.placements
							val onProgress = ProgressLambda(activity, 3)
							val onFinish = SplashInvokeLambda(activity, 1)
							val candidates = AdManager.filterSlots(placements)
							// With no usable slots, the finish callback runs instead of goToMain.
							if (candidates.isEmpty()) {
								onFinish.invoke()
								return Unit
							}
							// Each load gets a new IntRef, which starts at 0, and a fresh random
							// request id.
							val index = Ref.IntRef()
							val requestId = UUID.randomUUID().toString()
							AdManager.loadSplash(index, candidates, activity, container, requestId, onProgress, onFinish)
							return Unit
						}
					}
				}
				activity.goToMain()
				return Unit
			}
			1 -> {
				val scope = arg1 as CoroutineScope
				val state = arg2 as DrawerState
				// The drawer toggle runs in the caller's scope, and invoke returns without waiting
				// for it.
				scope.launch(block = DrawerToggleAction(state, null, 0))
				return Unit
			}
			2 -> {
				// Copies the setting's current value into the int state.
				val item = arg1 as SettingItem
				(arg2 as MutableIntState).intValue = item.value
				return Unit
			}
			3 -> {
				FullscreenView.saveCounter(arg1 as CountersViewModel, arg2 as State<*>)
				return Unit
			}
			else -> throw IllegalArgumentException("Unknown caseIndex: $caseIndex")
		}
	}
}
