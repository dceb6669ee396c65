package app.events

/** The ad screen in front ([api]); set by app.ui4.BaseAdActivity while it lives, cleared when it finishes. */
object EventHolder {
    @JvmField
    var api: EventListener? = null
}
