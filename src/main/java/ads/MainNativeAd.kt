package ads

import adloader.NativeCardAd
import android.content.Context
import callbacks.Dismissable

/** The main screen's native ad slot (the card ad, adloader.NativeCardAd), as the main screen clears it. */
object MainNativeAd {
    @JvmStatic
    var listener: Dismissable?
        get() = NativeCardAd.adListener
        set(value) {
            NativeCardAd.adListener = value
        }

    @JvmStatic
    fun destroy(context: Context) {
        NativeCardAd.destroy(context)
    }
}
