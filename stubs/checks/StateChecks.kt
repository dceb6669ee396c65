package checks

/** Stands for Guava's/media3's checkState. */
object StateChecks {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
