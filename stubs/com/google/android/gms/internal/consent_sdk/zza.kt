// Stand-in for the consent SDK's internal form loader (com.google.android.gms.internal.consent_sdk; the UMP SDK is not on
// Maven Central): the stand-in SDK never has a consent form (see com.google.android.ump), so there is nothing to load.
package com.google.android.gms.internal.consent_sdk

import android.content.Context

class zza private constructor(private val context: Context) {
    fun zzc(): FormLoader = FormLoader()

    class FormLoader {
        /** Loads the form for [success]; the stand-in SDK has none (its information never says one is available). */
        fun zzb(success: Any?, failure: Any?) {}
    }

    companion object {
        @JvmStatic
        fun zza(context: Context): zza = zza(context.applicationContext ?: context)
    }
}
