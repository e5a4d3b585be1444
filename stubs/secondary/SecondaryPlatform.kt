// Stand-in for the ad SDK's second ad network (secondary.SecondaryPlatform); loads no ads.
package secondary

import ad.StandInPlatform

class SecondaryPlatform(
    appId: String?,
    val splashId: String?,
    val interstitialId: String?,
    val bannerId: String?,
) : StandInPlatform("secondary", appId)
