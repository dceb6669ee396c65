package auth

/** A sign-in with an account provider that failed, with the reason. */
class AuthException(message: String?) : Exception(message)
