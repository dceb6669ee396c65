// Stand-in for Play services ads' internal future of a response (not served): zzd completes it with the response.
package com.google.android.gms.internal.ads

class zzcak {
    @JvmField
    var result: zzaqm? = null

    fun zzd(response: zzaqm) {
        result = response
    }
}
