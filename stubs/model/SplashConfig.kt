// Stand-in for the ad SDK's splash configuration (model.SplashConfig): the ad ids per network and
// the placements to try, as the splash code reads them.
package model

class SplashConfig(
    val enabled: Boolean,
    /** Names of the platforms to try for the splash ad, in order. */
    val placements: List<String> = emptyList(),
    val splash: AdIds? = null,
    val interstitial: InterstitialIds? = null,
    val banner: AdIds? = null,
    val primaryAppId: String? = null,
    val secondaryAppId: String? = null,
    val tertiaryAppId: String? = null,
) {
    class AdIds(val primaryId: String?, val secondaryId: String?, val tertiaryId: String?)

    class InterstitialIds(
        val primaryId: String?,
        val secondaryId: String?,
        val tertiaryId: String?,
        val primaryFlag: Boolean,
        val tertiaryFlag: Boolean?,
    )
}
