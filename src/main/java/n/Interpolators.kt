package n

/** Starts the text of a link (e.g. a page address) to which its parts are then appended. */
object Interpolators {
    @JvmStatic
    fun startBuilder(start: String): StringBuilder = StringBuilder(start)
}
