package app.model

import kotlinx.serialization.KSerializer

/** The serializer the serialization plugin generates for ApiResponse<T>, under the name SerializerFactory calls it by. */
@Suppress("FunctionName")
fun <T> GenericTypeSerializer(typeSerial0: KSerializer<T>): KSerializer<ApiResponse<T>> = ApiResponse.serializer(typeSerial0)
