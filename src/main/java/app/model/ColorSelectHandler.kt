package app.model

import kotlinx.serialization.Serializable

/** The store's product (/api/app/product); the name is the obfuscator's. */
@Serializable
class ColorSelectHandler(
    val id: Int,
    val price: Double,
    val description: String,
)
