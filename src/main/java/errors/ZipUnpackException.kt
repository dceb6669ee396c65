package errors

/** A downloaded resource archive that could not be unpacked. */
class ZipUnpackException(message: String, cause: Throwable?) : Exception(message, cause)
