// Stand-in for Google Mobile Ads' internal utility owner (not served); it marks who opens a custom tab, and opens a
// link (r) for the ads debug menu's help entry.
package com.google.android.gms.ads.internal.util

import android.content.Context
import android.content.Intent
import android.net.Uri

class zzs {
    companion object {
        /** Opens [uri] in the app that views links. */
        @JvmStatic
        fun r(context: Context, uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
