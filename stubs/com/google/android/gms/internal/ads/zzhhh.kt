// Stand-in for Google Mobile Ads' internal custom-tab package chooser (not served): the package that handles http views.
package com.google.android.gms.internal.ads

import android.content.Context
import android.content.Intent
import android.net.Uri

object zzhhh {
    @JvmStatic
    fun zza(context: Context): String {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        return context.packageManager.resolveActivity(intent, 0)?.activityInfo?.packageName ?: ""
    }
}
