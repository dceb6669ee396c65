// Stand-in for Play services measurement's event interceptor (not served): e sees each logged event.
package com.google.android.gms.measurement.internal

import android.os.Bundle

interface zzir {
    fun e(origin: String?, name: String?, params: Bundle?, timestamp: Long)
}
