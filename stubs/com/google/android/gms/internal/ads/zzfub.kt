// Stand-in for Play services ads' internal overlay event listener (not served).
package com.google.android.gms.internal.ads

interface zzfub {
    fun zza(zzc: zzfua)
}
