package app.tracking

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** What the purchase report says about where a purchase came from and how the device allows tracking. */
object ConfigFlags {
    /** The sales channel of a purchase: the product bought, the offer it was sold under and whether it renews. */
    @JvmStatic
    fun buildChannel(productId: String, sku: String, autoRenewing: Boolean): String =
        listOf(productId, sku.ifEmpty { productId }, if (autoRenewing) "auto" else "once").joinToString("|")

    /** The device's ad-tracking settings, null when they can't be read (no Play services). */
    @JvmStatic
    fun getTrackingInfo(context: Context): TrackingInfo? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(context)?.let { TrackingInfo(it.id, it.isLimitAdTrackingEnabled) }
    } catch (e: Exception) {
        null
    }

    /** [e]: the user limits ad tracking. */
    class TrackingInfo(@JvmField val id: String?, @JvmField val e: Boolean)
}
