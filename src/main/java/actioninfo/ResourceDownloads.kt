package actioninfo

/**
 * Fetches an exercise's animation files for the info page. They come from the maker's resource server, which this
 * build has no address for ([serverUrl] null unless a setting points it somewhere), so the fetch reports failure
 * and the page keeps its loading animation.
 */
object ResourceDownloads {
    @JvmStatic
    var serverUrl: String? = null

    class Status(val success: Boolean)

    suspend fun downloadResource(actionId: Int, level: Int): Status = Status(false)
}
