package upstream

import java.io.IOException

/** A load that failed with an unexpected (non-I/O) error, wrapped so the loader reports it as an I/O error. */
class LoaderFailure(cause: Throwable) : IOException("Unexpected " + cause.javaClass.simpleName + ": " + cause.message, cause)
