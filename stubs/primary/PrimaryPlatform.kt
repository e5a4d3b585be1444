// Stand-in for the ad SDK's first ad network (primary.PrimaryPlatform); loads no ads.
package primary

import ad.StandInPlatform

class PrimaryPlatform(
    appId: String?,
    val splashId: String?,
    val interstitialId: String?,
    val interstitialFlag: Boolean,
    val bannerId: String?,
) : StandInPlatform("primary", appId)
