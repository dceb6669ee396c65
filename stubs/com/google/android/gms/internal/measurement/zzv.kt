// Stand-in for Google Analytics' (Play services measurement) internal log sink: a message at a level, with its
// arguments and where it came from.
package com.google.android.gms.internal.measurement

interface zzv {
    fun zza(type: zzs, message: String?, args: List<Any?>, fromService: Boolean, fromClient: Boolean)
}
