package auth.credential

/** The signed-in account. Sign-in is not available here (its SDK isn't served), so no one is signed in. */
object AuthUtils {
    @JvmStatic
    val userId: String?
        get() = null
}
