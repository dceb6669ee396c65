/*
 * Holds an action's position and elapsed time; the secondary constructor, fed by the decoder,
 * fails when either serialized field was not read and names the missing ones from the descriptor.
 */
package app.workout.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * 运动进度数据类
 */
@Serializable(with = ActionProgressSerializer::class)
data class ActionProgress(
    val index: Int,
    val elapsedTime: Long
) {

    /**
     * 反序列化时使用，seen 为已读取字段的位掩码，缺少字段时抛出异常
     */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(seen: Int, index: Int, elapsedTime: Long) : this(index, elapsedTime) {
        // Bit 1 marks index and bit 2 elapsedTime as read, so seen = 1 gives 1 and 3 = 1, not 3.
        if (3 != (seen and 3)) {
            val descriptor = ActionProgressSerializer.descriptor
            val missingFields = ArrayList<String>()
            // Only unread bits stay set, and bit i maps to descriptor element name i; seen = 1
            // gives 2, naming element 1.
            var missingBits = seen.inv() and 3
            for (i in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.getElementName(i))
                }
                missingBits = missingBits ushr 1
            }
            val serialName = descriptor.serialName
            val message = if (missingFields.size == 1) {
                "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
            } else {
                "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
            }
            throw MissingFieldException(missingFields, message, null)
        }
    }
}
