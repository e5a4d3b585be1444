/*
 * Builds the signing inputs for API requests: a colon-separated SHA-256 fingerprint of the signing
 * certificate, and a query string in key order, so the same parameters always give the same text.
 */
package app.util

import android.content.pm.PackageManager
import java.security.MessageDigest

/** Signing helpers of the API requests. */
object RequestSigning {
    /**
     * SHA-256 of the app's first signing certificate as upper-case hex pairs joined by ':', or null
     * when the package or its signature can't be read.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSignatureSha256(packageManager: PackageManager, packageName: String): String? = try {
        // A null or empty signature array leaves cert null, and the result is then null.
        val cert = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            .signatures?.firstOrNull()?.toByteArray()
        // 32 digest bytes become 95 characters: 32 upper-case hex pairs and 31 colons. A byte of
        // -1 prints as FF, because %02X formats the byte's unsigned value.
        cert?.let { bytes ->
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString(":") { "%02X".format(it) }
        }
    } catch (e: Exception) {
        // Any failure, including an unknown package name, yields null instead of an exception.
        null
    }

    /** key=value pairs sorted by key and joined by '&'; a null value is written as empty. */
    @JvmStatic
    fun buildQueryString(params: Map<String, String?>): String =
        params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value ?: ""}" }
}
