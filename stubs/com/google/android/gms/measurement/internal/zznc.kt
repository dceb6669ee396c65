// Stand-in for Google Analytics' (Play services measurement) internal upload callback: the result of an upload
// (url, HTTP status, error, body, headers). Nothing is uploaded here.
package com.google.android.gms.measurement.internal

import java.io.IOException

interface zznc {
    fun q(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)

    /** The end of a network request (from the network callback): ok whether it was a 2xx. */
    fun w(ok: Boolean, status: Int, error: IOException?, body: ByteArray?) = q(null, status, error, body, null)
}
