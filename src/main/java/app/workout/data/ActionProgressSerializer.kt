package app.workout.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ActionProgressSerializer : GeneratedSerializer<ActionProgress> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(com.bumptech.glide.c_2.o("", "")) {
            // Add element index 0
            element(com.bumptech.glide.c_2.o("", ""), Int.serializer().descriptor)
            // Add element index 1
            element(com.bumptech.glide.c_2.o("", ""), Long.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): ActionProgress {
        var index: Int = 0
        var elapsedTime: Long = 0L
        // Bit mask of the elements that were read
        var seen = 0

        // Decode the passed inputs to object values.
        val composite = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE ->
                    // When all elements are decoded, break the loop.
                    loop = false
                0 -> {
                    // If it is element 0, decode it as an Int.
                    index = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // If it is element 1, decode it as a Long.
                    elapsedTime = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw SerializationException("An unknown field for index $i")
            }
        }
        composite.endStructure(descriptor)
        // Return the new object.
        return ActionProgress(seen, index, elapsedTime)
    }

    override fun serialize(encoder: Encoder, value: ActionProgress): Unit =
        // Start encoding the object.
        encoder.encodeStructure(descriptor) {
            // Encode the Int field at index 0.
            encodeIntElement(descriptor, 0, value.index)
            // Encode the Long field at index 1.
            encodeLongElement(descriptor, 1, value.elapsedTime)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        // Provide the children
        Int.serializer(),
        Long.serializer()
    )
}
