package debugging

/** Developer settings: off in this build; [logger] is set only by a debug screen. */
object DebugSettings {
    @JvmField
    var enabled = false

    @JvmField
    var logger: ((String) -> Unit)? = null

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
