// Stand-in for Play services ads' internal response listener (not served): zza receives a parsed response.
package com.google.android.gms.internal.ads

interface zzaqh {
    fun zza(zzc: zzaqm)
}
