package http

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import java.io.Serializable
import okhttp3.Protocol

/**
 * Either an HTTP status line ([STATUS]) or a serialization path ([PATH]), chosen by [type].
 */
class HttpStatusLine {
    /**
     * Leaves parts, detail and code unset. The caller must fill them before toPath() or toString()
     * is used.
     */
    constructor() { type = PATH } // for toPath()
    constructor(version: Protocol, code: Int, detail: String) { type = STATUS; parts = version; this.code = code; this.detail = detail }

    val type: Int
    var parts: Serializable? = null
    var detail: Serializable? = null
    var code: Int = 0

    fun toPath(): String {
        val sb = StringBuilder("$")
        // In PATH mode parts must hold an Array and detail an IntArray, with code as the last
        // index used. Otherwise the cast or the indexing throws.
        val pathParts = parts as Array<Any?>
        val indices = detail as IntArray
        for (i in 0..code) {
            when (val part = pathParts[i]) {
                is SerialDescriptor -> {
                    if (part.kind == StructureKind.LIST) {
                        // A list index of -1 adds nothing. For example, a LIST entry with index 2
                        // adds "[2]".
                        if (indices[i] != -1) sb.append("[").append(indices[i]).append("]")
                    } else if (indices[i] >= 0) {
                        val name = part.getElementName(indices[i])
                        sb.append(".").append(name)
                    }
                }
                // A map key. The library's own placeholder for an unset key, which it skips here,
                // can't be in an array built outside it.
                else -> sb.append("['").append(part).append("']")
            }
        }
        return sb.toString()
    }

    override fun toString(): String {
        return when (type) {
            STATUS -> {
                val sb = StringBuilder()
                sb.append(
                    if (parts === Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1"
                ).append(' ').append(code).append(' ').append(detail as String?)
                sb.toString()
            }
            else -> toPath()
        }
    }

    companion object {
        const val STATUS = 0
        const val PATH = 1
    }
}
