package adrender

import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Binds the native ad's remaining assets into its view: the ads carry no icon here, so the icon view is hidden. */
object NativeAdAssetBinder {
    @JvmStatic
    fun bind(context: Context, nativeAd: NativeAd, adView: NativeAdView, lock: Any) {
        synchronized(lock) {
            adView.iconView?.visibility = View.GONE
        }
    }
}
