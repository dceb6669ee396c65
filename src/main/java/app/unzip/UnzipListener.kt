package app.unzip

/** Hears how unpacking a downloaded zip goes. */
interface UnzipListener {
    fun onProgress(i: Int)

    fun onSuccess()

    fun logMessage()
}
