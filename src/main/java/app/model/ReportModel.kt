/*
 * A mutable bean whose fields all have defaults, so it can be built empty and filled field by
 * field before it is serialized. Only signatureKey and appShortCode can be null; every other field
 * starts at an empty string, zero or false.
 */
package app.model

import kotlinx.serialization.Serializable

/** The device report that SignedRequestInterceptor sends, as JSON in Base64, in the `data` header. */
@Serializable
class ReportModel {
    var channel: String = ""
    var appId: Int = 0
    var manufacturer: String = ""
    var brand: String = ""
    var androidSdk: Int = 0
    var archType: Int = 0
    var date: Long = 0
    var reportId: String = ""
    var deviceId: String = ""
    var deviceIdType: Int = 0
    var model: String = ""
    var channelUuid: String = ""
    var signatureKey: String? = null
    var isVpn: Boolean = false
    var networkType: String = ""
    var networkOperator: String = ""
    var packageName: String = ""
    var appShortCode: String? = null
    var appSourceCode: String = ""
    var wifiMacAddress: String = ""
    var batteryLevel: Int = 0
}
