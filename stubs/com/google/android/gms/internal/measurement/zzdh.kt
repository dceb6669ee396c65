// Stand-in for Play services measurement's remote event handler (not served): zza passes an event across the binder.
package com.google.android.gms.internal.measurement

import android.os.Bundle
import android.os.RemoteException

interface zzdh {
    @Throws(RemoteException::class)
    fun zza(origin: String?, name: String?, params: Bundle?, timestamp: Long)
}
