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
import q6.g_2
import s6.f1_2
import s6.y_2
import s6.z_2
import app.ui.screens.FullscreenView
import settings.SettingItem
import store.AppStore
import t6.c_2
import t6.s_2

/**
 * arg1 and arg2 change type with caseIndex; a mismatch throws ClassCastException.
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
				// AppStore.config is read again when this runs, so a config disabled or cleared
				// since setup falls through to main.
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
							// With no usable slots, onFinish runs at once and nothing is loaded.
							if (candidates.isEmpty()) {
								onFinish.invoke()
								return Unit
							}
							// The index starts at 0 and is shared across attempts. Each load gets
							// a fresh request id.
							val index = Ref.IntRef()
							val requestId = UUID.randomUUID().toString()
							AdManager.loadSplash(index, candidates, activity, container, requestId, onProgress, onFinish)
							return Unit
						}
					}
				}
				activity.navigateToMain()
				return Unit
			}
			1 -> {
				val scope = arg1 as CoroutineScope
				val state = arg2 as DrawerState
				scope.launch(block = DrawerToggleAction(state, null, 0))
				return Unit
			}
			2 -> {
				val item = arg1 as SettingItem
				(arg2 as MutableIntState).intValue = item.value
				return Unit
			}
			3 -> {
				FullscreenView.saveCounter(arg1 as CountersViewModel, arg2 as State<*>)
				return Unit
			}
			4 -> {
				val serializer = arg1 as z_2
				val serialName = arg2 as String
				val values = serializer.a
				val length = values.size
				val descriptor: f1_2 = y_2(serialName, length)
				for (value in values) {
					descriptor.j(value.name, false)
				}
				return descriptor
			}
			else -> {
				val descriptor = arg1 as g_2
				val json = arg2 as c_2
				// Each suggested name maps to its element index. A name seen before throws, even
				// one repeated on the same element. For example, element 0 with names a and b and
				// element 1 with b fail on element 1.
				val map = LinkedHashMap<String, Int>()
				val configuration = json.a
				u6.k_2.j(descriptor, json)
				val count = descriptor.d()
				for (index in 0 until count) {
					val annotations = descriptor.f(index)
					val list = ArrayList<Any?>()
					for (annotation in annotations) {
						if (annotation is s_2) {
							list.add(annotation)
						}
					}
					// Only the first annotation of this type on an element counts.
					val suggested = list.firstOrNull() as s_2?
					if (suggested != null) {
						val names = suggested.names
						if (names != null) {
							for (name in names) {
								val entity: String = if (descriptor.kind == q6.i.f) "enum value" else "property"
								if (map.containsKey(name)) {
									val message = "The suggested name '" + name + "' for " + entity + " " + descriptor.e(index) +
											" is already one of the names for " + entity + " " +
											descriptor.e(map.getValue(name)) + " in " + descriptor
									throw o6.k_2(message)
								}
								map[name] = index
							}
						}
					}
				}
				// When no names are found, an empty map is returned instead of the mutable one.
				return if (map.isEmpty()) emptyMap<String, Int>() else map
			}
		}
	}
}
