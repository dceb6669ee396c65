package actions

/** A wrapped player part: [listener] is told when it becomes active and when it is let go (a release.ReleaseListener). */
class ActionWrapper {
    @JvmField
    var listener: Any? = null
}
