// Stands for Google's datatransport Transport (not served here): sends events to a backend; the callback hears how the
// sending went.
package transport

import scheduling.ScheduleCallback

interface Transport {
    fun send(event: TransportEvent, callback: ScheduleCallback)
}

/** Stands for datatransport's Event: a payload with its priority and product data. */
class TransportEvent(@JvmField val payload: Any?, @JvmField val priority: EventPriority, @JvmField val productData: Any?)

/** Stands for datatransport's Priority. */
enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }
