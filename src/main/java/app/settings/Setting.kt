package app.settings

/**
 * minSdk and minVersion may each be null on their own.
 */
data class Setting(
	@JvmField val settingName: String,
	@JvmField val value: Int,
	@JvmField val minSdk: Int?,
	@JvmField val minVersion: String?,
)
