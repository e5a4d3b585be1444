/*
 * emit runs once per upstream value and forwards the result to delegate. kind, fixed at
 * construction, picks which key is read. Every kind except 8 casts the value to Preferences.
 */
package app.settings

import android.os.Build
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import session.SessionKeys

/** Maps each preference snapshot to the stored value selected by [kind], with defaults when unset. */
class PreferenceFlowCollector(
	@JvmField val delegate: FlowCollector<Any?>,
	@JvmField val kind: Int,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Example: with no stored scheme, SDK 30 gives 6 and SDK 31 gives 0.
		val mapped: Any? = when (kind) {
			0 -> (value as Preferences)[SettingsKeys.COLOR_SCHEME]
				?: if (Build.VERSION.SDK_INT < 31) 6 else 0
			// Unset dark mode gives 1 below SDK 29 and 0 from SDK 29 on.
			1 -> (value as Preferences)[SettingsKeys.DARK_MODE]
				?: if (Build.VERSION.SDK_INT < 29) 1 else 0
			2 -> (value as Preferences)[SettingsKeys.PURE_BLACK]
				?: false
			3 -> (value as Preferences)[SettingsKeys.STYLE]
				?: 0
			4 -> (value as Preferences)[SettingsKeys.SHOW_LABELS]
				?: false
			5 -> (value as Preferences)[SettingsKeys.HAPTIC_FEEDBACK]
				?: false
			6 -> (value as Preferences)[SettingsKeys.KEEP_SCREEN_ON]
				?: false
			7 -> (value as Preferences)[SettingsKeys.CONFIRM_EXIT]
				?: false
			// Passes a non-null value through unchanged; a null value returns without calling
			// delegate.
			8 -> if (value != null) value else return
			9 -> (value as Preferences)[SessionKeys.LOGGED_IN]
				?: false
			// Any kind outside 0 to 10 reads the auth token below.
			10 -> (value as Preferences)[SessionKeys.ACCOUNT_ID]
				?: ""
			else -> (value as Preferences)[SessionKeys.AUTH_TOKEN]
				?: ""
		}
		delegate.emit(mapped)
	}
}
