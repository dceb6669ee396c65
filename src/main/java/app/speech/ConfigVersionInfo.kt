package app.speech

/** The feature numbers this build was made with (none are switched on in this build). */
object ConfigVersionInfo {
    private val features: Set<Int> = emptySet()

    fun contains(feature: Int): Boolean = feature in features
}
