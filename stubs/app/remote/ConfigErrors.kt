package app.remote

/** Stands for the remote-config client error (Firebase, not served). */
class ConfigUpdateError(message: String) : Exception(message)

/** Stands for the remote-config parse error (Firebase, not served). */
class ConfigParseError(message: String, cause: Throwable?) : Exception(message, cause)
