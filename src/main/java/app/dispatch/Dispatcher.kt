package app.dispatch

/** Hands a list of items to be laid out against a [HeightState]. */
interface Dispatcher {
    fun dispatch(p0: HeightState, p1: List<Any>)
}
