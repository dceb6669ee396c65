package app.guide

/** A guide page's two answers: accepted, or closed. */
interface GuideActions {
    fun onAccept()
    fun onClose()
}
