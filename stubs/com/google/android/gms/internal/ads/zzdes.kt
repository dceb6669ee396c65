// Stand-in for Google Mobile Ads' internal signal callback (see gms/ads/AdRequest.kt): zza gets a signal, zzb an
// error message. No signal is generated here.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.nonagon.signalgeneration.zzbk

interface zzdes {
    fun zza(signal: zzbk?)
    fun zzb(message: String?)
}
