package app.state

/** The last state a settings switch was turned to. */
object SwitchState {
    @JvmField
    var enabled = false
}
