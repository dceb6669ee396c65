package app.events

/** Told of a text received ([onReceiveText]) and of a message to log ([logEvent]). */
interface TextEventListener {
    fun onReceiveText(webVtt: String?)
    fun logEvent(message: String)
}
