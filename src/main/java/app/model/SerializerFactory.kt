/*
 * Builds the ApiResponse serializer for a given payload serializer, star-projected.
 */
package app.model

import kotlinx.serialization.KSerializer

class SerializerFactory {
    fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<*> {
        return ApiResponse.serializer(typeSerial0)
    }
}
