/*
 * Lets remember-style code switch to a fresh keyed group and read its slot in one call. A replace
 * group must already be open, because the first step ends it. Composer.Empty comes back when
 * nothing has been remembered in that slot yet.
 */
package util

import androidx.compose.runtime.Composer

/** The decompiler's helper: closes the current replace group, opens one under key, and reads its next slot. */
object RememberUtils {
    @JvmStatic
    fun rememberedValueInNewGroup(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
