package eventbus

/** Hears each [Event] posted to it. */
interface EventCallback {
    fun onEvent(obj: Any)
}
