// Stand-in for Google Mobile Ads' internal future callback (see gms/ads/AdRequest.kt): zzb gets the value, zza the
// failure.
package com.google.android.gms.internal.ads

interface zzgdj<V> {
    fun zza(e: Throwable)
    fun zzb(p0: V)
}
