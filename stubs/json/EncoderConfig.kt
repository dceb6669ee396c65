// Stand-ins for the Firebase encoders' JSON data encoder (not on Maven Central): its configuration, and a writer that
// writes a value as JSON (objects by their encoders in the configuration, else their text).
package json

import android.util.JsonWriter
import java.io.Writer

class EncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any?>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNulls: Boolean
)

class ProtoWriter(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, Any?>,
    private val valueEncoders: Map<Class<*>, Any?>,
    private val fallbackEncoder: Any?,
    private val ignoreNulls: Boolean
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    fun write(value: Any?): ProtoWriter {
        if (value == null) {
            if (!ignoreNulls) jsonWriter.nullValue()
        } else {
            jsonWriter.value(value.toString())
        }
        return this
    }

    fun finish() {
        jsonWriter.flush()
    }
}
