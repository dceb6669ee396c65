// Stand-ins for Firebase sessions' session event and its JSON encoder (not on Maven Central): the event is sent as the
// JSON text of its fields.
package events

import org.json.JSONObject

class IapEvent(@JvmField val eventType: String, @JvmField val sessionId: String)

object AnimOptions {
    @JvmField
    val encoder = Encoder()

    class Encoder {
        fun encode(value: Any?): String = when (value) {
            is IapEvent -> JSONObject().put("eventType", value.eventType).put("sessionId", value.sessionId).toString()
            else -> JSONObject.quote(value.toString())
        }
    }
}
