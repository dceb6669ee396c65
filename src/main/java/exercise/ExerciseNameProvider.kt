package exercise

/** The web video of an exercise by id, when one is registered (none is in this build's exercise data). */
object ExerciseNameProvider {
    private val videos = HashMap<Int, String>()

    @JvmStatic
    fun getWebViewTag(exerciseId: Int): String = videos[exerciseId] ?: ""

    @JvmStatic
    fun register(exerciseId: Int, url: String) {
        videos[exerciseId] = url
    }
}
