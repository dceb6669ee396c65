package app.guidev3

/** What a page of the Compose guide (GuideActivityV3) hands to its view model besides the app.model events. */
sealed class GuidePageEvent {
    /** The page [pageId] picked answer [value] (an option index). */
    data class Answer(val pageId: String, val value: Int) : GuidePageEvent()

    /** The page [pageId] was confirmed with its Next button. */
    data class Next(val pageId: String) : GuidePageEvent()
}
