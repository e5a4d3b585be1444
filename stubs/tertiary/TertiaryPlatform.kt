// Stand-in for the ad SDK's third ad network (tertiary.TertiaryPlatform); loads no ads.
package tertiary

import ad.StandInPlatform

class TertiaryPlatform(
    appId: String?,
    val splashId: String?,
    val interstitialId: String?,
    val interstitialFlag: Boolean,
    val bannerId: String?,
) : StandInPlatform("tertiary", appId)
