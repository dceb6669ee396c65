package app.notice

/** A message waiting for a screen to show it; [target] "*" means whichever screen comes next. */
data class Notice(val target: String, val message: String)

/** The one message waiting to be shown (the purchase thanks after the paywall closes). */
object PendingNotice {
    @JvmField
    var current: Notice? = null
}
