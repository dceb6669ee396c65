package strings

/** The parts of a text before and after the first [delimiter] (the whole text when it is not there). */
object AppUtils {
    @JvmStatic
    fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    @JvmStatic
    fun substringAfter(text: String, delimiter: String): String = text.substringAfter(delimiter)
}
