package app.media

/** Told of a request's result. */
fun interface ResultListener {
    fun onResult(result: Any?)
}
