package app.model

import kotlinx.serialization.Serializable

/** The server's envelope: code 200 is success, with the result in body. */
@Serializable
class ApiResponse<T>(
    val code: Int,
    val message: String = "",
    val body: T? = null,
)
