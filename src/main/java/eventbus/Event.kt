package eventbus

/** A one-off event that carries [content]. */
open class Event<T>(val content: T)
