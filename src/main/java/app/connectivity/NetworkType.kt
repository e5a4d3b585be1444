/*
 * The report sends the constant's name, so renaming a constant changes the string that is sent.
 */
package app.connectivity

/** The network kinds that the device report names (ReportModel.networkType is the constant's name). */
enum class NetworkType {
    NETWORK_ETHERNET,
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO,
}
