package adloader

import android.view.View
import androidx.compose.runtime.MutableState

/** Hands the banner container to [onLoaded] once, on the first update after it is shown. */
class BannerUpdate(val onLoaded: (View) -> Unit, val shown: MutableState<Boolean>) : (View) -> Unit {
    override fun invoke(view: View) {
        if (shown.value) {
            shown.value = false
            onLoaded(view)
        }
    }
}
