// Stand-in for the Firebase encoders' EncodingException (not on Maven Central).
package encoders

class EncodingException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
