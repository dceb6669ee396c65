package adviews

import android.view.View
import android.view.ViewGroup

/** Releases a banner container when its Compose host leaves: the ad view is taken out of it. */
class AdViewAction(val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        (view as? ViewGroup)?.removeAllViews()
    }
}
