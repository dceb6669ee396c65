// Stand-in for Play services' advertising-id client (not served here): Play services are absent, so the id can't be
// read and getAdvertisingIdInfo throws IOException, as the real client does without Play services.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

object AdvertisingIdClient {
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info? = throw IOException("Google Play services not available")
}
