package sink

/** Where the analytics side's event stream goes once it listens. */
interface EventSink {
    fun send(event: Any?)
}
