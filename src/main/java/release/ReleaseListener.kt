package release

/** Told when the wrapped player part becomes active and when it is let go. */
interface ReleaseListener {
    fun onActivate()
    fun onRelease()
}
