/*
 * Adds a device report header to OkHttp requests whose host appears in urlPrefix, and passes other
 * requests through unchanged. For a matching request, intercept fills a ReportModel with app,
 * build, network, VPN and battery details plus an MD5 signature over the URL and key fields. It
 * then serializes the model to JSON, Base64-encodes it and sends it as the data header. The two
 * private helpers at the bottom turn the active network's NetworkInfo into the NetworkType used in
 * that report. All of this runs on the OkHttp calling thread, which blocks while the two
 * SyncCoroutine calls finish.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.util.Base64
import app.api.AppInfo
import app.api.SyncCoroutine
import app.connectivity.NetworkType
import app.model.ReportModel
import app.text.TextChangeInitializer
import app.util.RequestSigning
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.Response
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

/**
 * OkHttp 拦截器，添加签名信息
 */
class SignedRequestInterceptor(
    private val urlPrefix: String,
    private val appInfo: AppInfo
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        
        // 检查是否需要添加签名
        val host = originalRequest.url.host
        if (urlPrefix.contains(host)) {
            val signedRequestBuilder = originalRequest.newBuilder()
            // Holds alternating header names and values for headersOf; only one name/value pair is
            // added below.
            val data = ArrayList<String>(20)
            
            // 构建数据
            
            val url = originalRequest.url.toString()
            
            // 上报数据
            val build: ReportModel = ReportModel().apply {
                channel = appInfo.channelId

                // Blocks the interceptor thread until the SyncCoroutine work completes; the result
                // is cast to String, so a null or non-String result throws and the request does
                // not go out.
                val imei = runBlocking(EmptyCoroutineContext, SyncCoroutine(appInfo, null, 3)) as String
                val oaid = runBlocking(EmptyCoroutineContext, SyncCoroutine(appInfo, null, 1)) as String

                appId = 1022

                manufacturer = Build.MANUFACTURER
                brand = Build.BRAND
                androidSdk = Build.VERSION.SDK_INT
                archType = 6
                // Captured once, so the report's date and the signature's timestamp field carry
                // the same value.
                date = System.currentTimeMillis()
                // Fresh for every request and also signed below as the uuid field.
                reportId = UUID.randomUUID().toString()
                deviceId = imei
                deviceIdType = 9
                model = Build.MODEL
                channelUuid = "V1"


                // Local to the apply block, so it reads date, appId, channel and reportId from the
                // model being built; it only works because it is called after those are assigned.
                fun sign(context: Context): String? {
                    return try {

                        // Five fields are signed: timestamp, appId, channelId, uuid and the value
                        // from RequestSigning.getSignatureSha256 for this package.
                        val map = HashMap<String, String?>()
                        map.put("timestamp", date.toString())
                        map.put(
                            "appId", appId.toString()
                        )
                        map.put(
                            "channelId",
                            channel.toString()
                        )
                        map.put("uuid", reportId)
                        val signature = RequestSigning.getSignatureSha256(
                            context.packageManager,
                            context.packageName
                        )
                        map.put("sha256", signature)

                        // 签名
                        val queryString: String =
                            RequestSigning.buildQueryString(
                                map
                            )

                        // The whole request URL, including any query it already carries, is part
                        // of the signed text, so the same fields on another path give a different
                        // signature.
                        val finalauthString: String = url + "?" + queryString

                        val md5Digest: MessageDigest = MessageDigest.getInstance("MD5")
                        // toByteArray encodes as UTF-8; MD5 yields 16 bytes, and each is mapped to
                        // text by TextChangeInitializer(15) and concatenated with no separator.
                        val signatureKeyBytes = md5Digest.digest(finalauthString.toByteArray())
                        signatureKeyBytes.joinToString(
                            separator = "",
                            transform = TextChangeInitializer(15)
                        )

                    } catch (e: Exception) {
                        // Any exception thrown in the block leaves signatureKey as an empty string
                        // rather than failing the request.
                        e.printStackTrace()
                        ""
                    }
                }


                signatureKey = sign(appInfo.context)

                val connectivityManager: ConnectivityManager =
                    appInfo.context.getSystemService("connectivity") as ConnectivityManager //获取系统的连接服务
                val activeNetwork =
                    connectivityManager.activeNetwork //NetworkCapabilities ‌是 Android 平台用于描述当前活跃网络能力的类
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)

                // With no active network the capabilities are null, which is reported as not a
                // VPN.
                isVpn = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
                val cm: ConnectivityManager =
                    appInfo.context.getSystemService("connectivity") as ConnectivityManager
                // Ethernet is checked first through the per-type lookup, which can return null
                // when the device has no such interface.
                val infos: NetworkInfo? = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)

                val thisENetworkType: NetworkType
                // Decision order: Ethernet in CONNECTED or CONNECTING state gives
                // NETWORK_ETHERNET. Every other case, including null info or state, classifies the
                // active network with mobileInfo if it is available, and otherwise gives
                // NETWORK_NO.
                if (infos != null) {
                    val state: NetworkInfo.State? = infos.getState()
                    if (state != null) {
                        if (!state.equals(NetworkInfo.State.CONNECTED)) {
                            if (state.equals(NetworkInfo.State.CONNECTING)) {
                                thisENetworkType = NetworkType.NETWORK_ETHERNET
                            } else {
                                val wifiInfo: NetworkInfo? = wifiInfo(appInfo.context)
                                if (wifiInfo != null) {
                                    thisENetworkType = if (wifiInfo.isAvailable()) {
                                        mobileInfo(wifiInfo)
                                    } else {
                                        NetworkType.NETWORK_NO
                                    }
                                } else {
                                    thisENetworkType = NetworkType.NETWORK_NO
                                }
                            }
                        } else {
                            thisENetworkType = NetworkType.NETWORK_ETHERNET
                        }
                    } else {
                        val wifiInfo: NetworkInfo? = wifiInfo(appInfo.context)
                        if (wifiInfo != null) {
                            thisENetworkType = if (wifiInfo.isAvailable()) {
                                mobileInfo(wifiInfo)
                            } else {
                                NetworkType.NETWORK_NO
                            }
                        } else {
                            thisENetworkType = NetworkType.NETWORK_NO
                        }
                    }
                } else {
                    val wifiInfo: NetworkInfo? = wifiInfo(appInfo.context)
                    if (wifiInfo != null) {
                        thisENetworkType = if (wifiInfo.isAvailable()) {
                            mobileInfo(wifiInfo)
                        } else {
                            NetworkType.NETWORK_NO
                        }
                    } else {
                        thisENetworkType = NetworkType.NETWORK_NO
                    }
                }

                // Sent as the enum constant's name, for example NETWORK_WIFI.
                networkType = thisENetworkType.name


                networkOperator = oaid

                packageName = appInfo.context.packageName
                // Same value as the signed sha256 field, with colons stripped; a null result stays
                // null through the safe call.
                appShortCode = RequestSigning.getSignatureSha256(
                    appInfo.context.packageManager,
                    appInfo.context.packageName
                )?.replace(":", "")

                appSourceCode = appInfo.version

                wifiMacAddress = "0.0,0.0"

                val batteryStatus: BatteryManager =
                    appInfo.context.getSystemService("batterymanager") as BatteryManager

                // Charge as a percentage from 0 to 100; BatteryManager returns Integer.MIN_VALUE
                // where the property is unsupported.
                batteryLevel =
                    batteryStatus.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            }

            // Json.Default with ReportModel's generated serializer, so field names and defaults
            // follow that class's declarations.
            val jsonBuilder =
                Json.Default.encodeToString(
                    ReportModel.Companion.serializer(),
                    build
                ).toByteArray(Charsets.UTF_8)

            // NO_WRAP keeps the output on one line, which an HTTP header value requires.
            val base64 =
                Base64.encodeToString(jsonBuilder, Base64.NO_WRAP)

            data.add("data")
            data.add(
                base64.trim().toString()
            )


            // headers() replaces the whole header set, so the rebuilt request carries only the
            // data header; method and body are copied so request bodies still go through.
            val newRequest = signedRequestBuilder
                .headers(headersOf(*data.toTypedArray<String>()))
                .method(originalRequest.method, originalRequest.body)
                .build()

            return chain.proceed(newRequest)
        }
        
        // Requests to hosts outside urlPrefix go out untouched.
        return chain.proceed(originalRequest)
    }
}

/**
 * Returns the active network's info whatever its transport, or null when there is no active
 * network.
 */
private fun wifiInfo(context: Context): NetworkInfo? {
    val connectivityManager: ConnectivityManager =
        context.getSystemService("connectivity") as ConnectivityManager
    return connectivityManager.activeNetworkInfo
}

/**
 * ConnectivityManager type 1 (WIFI) gives NETWORK_WIFI, any type other than 0 or 1 gives
 * NETWORK_UNKNOWN, and type 0 (MOBILE) is split by radio subtype.
 */
private fun mobileInfo(networkInfo: NetworkInfo): NetworkType {
    val type = networkInfo.type
    if (type != 0) {
        return if (type != 1) NetworkType.NETWORK_UNKNOWN else NetworkType.NETWORK_WIFI
    }
    // Subtype numbers are TelephonyManager.NETWORK_TYPE_* values
    return when (networkInfo.subtype) {
        1, 2, 4, 7, 11, 16 -> NetworkType.NETWORK_2G
        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetworkType.NETWORK_3G
        // For example, subtype 13 (LTE) maps to NETWORK_4G, while 20 (NR) on the next line maps to
        // NETWORK_5G.
        13, 18 -> NetworkType.NETWORK_4G
        20 -> NetworkType.NETWORK_5G
        else -> {
            // Unlisted subtypes fall back to the reported subtype name; the three names tested,
            // compared case-insensitively, count as 3G and anything else as unknown.
            val subtypeName = networkInfo.subtypeName
            if (!subtypeName.equals("TD-SCDMA", true) && !subtypeName.equals("WCDMA", true)
                && !subtypeName.equals("CDMA2000", true)
            ) {
                NetworkType.NETWORK_UNKNOWN
            } else {
                NetworkType.NETWORK_3G
            }
        }
    }
}
