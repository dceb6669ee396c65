// Stand-in for Google Mobile Ads' internal custom-tab helper (not served): no tab service is bound, so its session is empty.
package com.google.android.gms.internal.ads

import android.app.Activity
import customtabs.TabSession

open class zzbef {
    open fun zza(): TabSession = TabSession()

    /** Unbinds from the tab service of [activity]; nothing is bound here. */
    open fun zzf(activity: Activity) {}
}
