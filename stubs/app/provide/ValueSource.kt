package app.provide

/** Stands for an injection provider of the event transport (not served). */
fun interface ValueSource {
    fun get(): Any?
}
