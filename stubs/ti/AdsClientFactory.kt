// Stand-in for Google Mobile Ads' internal factory of the ad inspector client (not served): the client it makes opens
// nothing (no ad SDK runs here).
package ti

import android.content.Context
import com.google.android.gms.ads.internal.client.zzdb

class AdsClientFactory(private val registry: Any?, private val context: Context) {
    fun create(context: Context, remote: Boolean): Any = object : zzdb {
        override fun zzm(listener: Any?) {}
    }
}
