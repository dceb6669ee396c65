// Stand-in for Play services ads' internal overlay event (not served): zza its code, zzb its session id.
package com.google.android.gms.internal.ads

class zzfua(private val code: Int, private val sessionId: String?) {
    fun zza(): Int = code

    fun zzb(): String? = sessionId
}
