package yf

/** A downloaded file whose md5 differs from the one the server sent. */
class Md5ErrorException(message: String) : Exception(message)
