// Stand-in for Google Mobile Ads' internal custom-tab helper (not served): no tab service is bound, so it has no session (null).
package com.google.android.gms.internal.ads

import android.app.Activity
import androidx.browser.customtabs.CustomTabsSession

open class zzbef {
    open fun zza(): CustomTabsSession? = null

    /** Unbinds from the tab service of [activity]; nothing is bound here. */
    open fun zzf(activity: Activity) {}
}
