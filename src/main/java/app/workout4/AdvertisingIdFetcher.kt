package app.workout4

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** Reads the device's advertising id ("" when it can't be read, e.g. without Play services). */
object AdvertisingIdFetcher {
    @JvmStatic
    fun fetch(context: Context): String = try {
        AdvertisingIdClient.getAdvertisingIdInfo(context)?.id.orEmpty()
    } catch (e: Exception) {
        ""
    }
}
