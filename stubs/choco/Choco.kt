package choco

import android.content.Context
import android.widget.FrameLayout

/**
 * Stands for the Pudding top-banner library's Choco view (the library is not on Maven Central): a frame holding the
 * banner's [body]; [hide] takes it away, at once or after a short fade.
 */
class Choco(context: Context) : FrameLayout(context) {
    val body: FrameLayout = FrameLayout(context).also { addView(it) }

    fun hide(removeNow: Boolean) {
        if (removeNow) {
            visibility = GONE
        } else {
            animate().alpha(0f).setDuration(200).withEndAction { visibility = GONE }.start()
        }
    }
}
