package app.settings

/**
 * minSDK and minVer may each be null on their own.
 */
data class Setting(
	@JvmField val name: String,
	@JvmField val value: Int,
	@JvmField val minSDK: Int?,
	@JvmField val minVer: String?,
)
