package app.network

import java.io.IOException

/** Told the end of an HTTP request: its url, status, error (if any), body and headers. */
interface ResponseCallback {
    fun onResponse(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
