// Stand-in for Play services measurement's internal network callback (not served): the end of one upload request
// (url, HTTP status, error, body, headers).
package com.google.android.gms.measurement.internal

import java.io.IOException

interface zzfu {
    fun onDownloadFailed(task: String?, statusCode: Int, cause: IOException?, payload: ByteArray?, headers: MutableMap<String?, out MutableList<String?>?>?)
}
