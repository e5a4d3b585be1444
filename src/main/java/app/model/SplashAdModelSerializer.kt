/*
 * Serializes SecondRowColorContent as a four-field structure of an enable flag and three nullable
 * ad id strings, all optional. Encoding writes a field only when it differs from its default or
 * the format asks for defaults. Decoding accepts the fields in any order, records which ones
 * arrived in a bitmask and passes that mask to the constructor along with the values.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object SplashAdModelSerializer : GeneratedSerializer<SecondRowColorContent> {
    /**
     * Element indices 0 to 3 here must match the indices used in serialize and deserialize and the
     * order of childSerializers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.thsseek.shared.data.model.SplashAdModel") {
        element("isEnable", serialDescriptor<Boolean>(), isOptional = true)
        element("csjAdId", serialDescriptor<String?>(), isOptional = true)
        element("gdtAdId", serialDescriptor<String?>(), isOptional = true)
        element("baiduAdId", serialDescriptor<String?>(), isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SecondRowColorContent) {
        encoder.encodeStructure(descriptor) {
            // With a format that omits defaults, false and null values are skipped, so an instance
            // with isEnable false and all ids null encodes as an empty object.
            if (shouldEncodeElementDefault(descriptor, 0) || value.isEnable) {
                encodeBooleanElement(descriptor, 0, value.isEnable)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.csjAdId != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.csjAdId)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.gdtAdId != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.gdtAdId)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.baiduAdId != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.baiduAdId)
            }
        }
    }

    override fun deserialize(decoder: Decoder): SecondRowColorContent {
        return decoder.decodeStructure(descriptor) {
            var isEnable = false
            var csjAdId: String? = null
            var gdtAdId: String? = null
            var baiduAdId: String? = null
            // bitmask of the fields that were present
            var mask = 0

            // Sequential decoding reads all four elements in descriptor order, so every bit is set
            // even when a value equals its default.
            if (decodeSequentially()) {
                isEnable = decodeBooleanElement(descriptor, 0)
                csjAdId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                gdtAdId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                baiduAdId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                mask = 0b1111 // 所有4个字段都已解码
            } else {
                // Example: input holding only csjAdId and baiduAdId sets bits 0b0010 and 0b1000,
                // giving mask 0b1010 (10), while isEnable stays false and gdtAdId stays null.
                loop@ while (true) {
                    // An index outside 0 to 3 throws SerializationException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> { isEnable = decodeBooleanElement(descriptor, 0); mask = mask or 0b0001 }
                        // The current value is passed as the previous one, and a repeated key in
                        // the input leaves the later occurrence as the result.
                        1 -> { csjAdId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), csjAdId); mask = mask or 0b0010 }
                        2 -> { gdtAdId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), gdtAdId); mask = mask or 0b0100 }
                        3 -> { baiduAdId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), baiduAdId) ; mask = mask or 0b1000 }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }

            SecondRowColorContent(
                mask,
                csjAdId,
                gdtAdId,
                baiduAdId,
                isEnable
            )
        }
    }

    /**
     * Same order and nullability as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )
}
