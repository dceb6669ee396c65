package login

/** A sign-in that failed, with the reason. */
open class LoginException(message: String?) : Exception(message)
