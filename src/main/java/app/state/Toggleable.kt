package app.state

/** A callback handed one value to act on (app.graphics.TaskDispatcher checks it is a dispatch target). */
interface Toggleable {
    fun invoke(p0: Any)
}
