package es

/** Remote switches of the paywall openers; off until a remote config sets them (none here). */
object AppFlags {
    @JvmField
    var useNewUserPromote: Boolean = false
}
