package drawable

import listeners.ListenerHost

/** Hears a [ListenerHost] start and end playing. */
interface DrawableListener {
    fun onStart(host: ListenerHost)

    fun onEnd(host: ListenerHost)
}
