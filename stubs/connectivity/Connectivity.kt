// Stand-in for the ad SDK's connection check (connectivity.Connectivity): true blocks ads.
package connectivity

object Connectivity {
    /** Whether ad traffic is blocked; the stand-in blocks nothing unless told to. */
    var blocked = false

    @JvmStatic
    fun isBlocked(): Boolean = blocked
}
