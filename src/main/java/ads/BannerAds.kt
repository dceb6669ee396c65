package ads

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** The banner under the workout player: one banner view per screen, put into its container and loaded. */
class BannerAds private constructor() {
    private val banners = HashMap<Activity, AdView>()

    /** Loads a banner into [container] ([bottom]: the container sits under the content). */
    fun load(activity: Activity, container: ViewGroup, bottom: Boolean) {
        destroy(activity)
        val view = AdView(activity)
        view.setAdSize(AdSize.i)
        container.removeAllViews()
        container.addView(view)
        banners[activity] = view
        view.b(AdRequest.Builder().build())
    }

    /** Drops the banner of [activity]. */
    fun destroy(activity: Activity) {
        banners.remove(activity)?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.a()
        }
    }

    companion object {
        @JvmStatic
        val instance = BannerAds()
    }
}
