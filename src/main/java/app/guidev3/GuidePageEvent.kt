package app.guidev3

/** What a page of the Compose guide (GuideActivityV3) hands to its view model besides the app.model events. */
sealed class GuidePageEvent {
    /** The page [pageId] picked answer [value] (an option index, a year, a height in cm, a weight in kg). */
    data class Answer(val pageId: String, val value: Number) : GuidePageEvent()

    /** The page [pageId] was confirmed with its Next button. */
    data class Next(val pageId: String) : GuidePageEvent()
}
