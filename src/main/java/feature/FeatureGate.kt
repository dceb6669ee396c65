package feature

import android.content.Context
import android.os.Handler
import android.view.View

/**
 * Two uses, as its callers have them: the shared gate that says whether the text-to-speech engine is
 * ready to speak (getInstance/get, isEnabled), and, as an instance, the star hint of the rate dialog
 * that lights the stars one after another until the user picks a rating.
 */
class FeatureGate {

    /** Posts the hint steps: what = 1, arg1 = the previous star, arg2 = the next one, obj = whether to loop. */
    var handler: Handler? = null

    /** The star the user picked (0-4), -1 while none is picked. */
    var selectedIndex: Int = -1

    /** True while the hint runs. */
    var active: Boolean = false

    /** The star views, first to last. */
    var items: List<View>? = null

    /** The user picked star [index]: the hint stops for good. */
    fun onRatingSelected(index: Int) {
        selectedIndex = index
        active = false
        handler?.removeCallbacksAndMessages(null)
    }

    /** One step of the hint: light the stars up to [next], then go on to the following one. */
    fun onPlanChanged(previous: Int, next: Int, loop: Boolean) {
        val stars = items ?: return
        if (selectedIndex >= 0 || stars.isEmpty()) {
            active = false
            return
        }
        active = true
        for (i in stars.indices) {
            stars[i].isSelected = i <= next
        }
        val h = handler ?: return
        if (next < stars.size - 1) {
            h.sendMessageDelayed(h.obtainMessage(1, next, next + 1, loop), STEP_DELAY)
        } else if (loop) {
            h.sendMessageDelayed(h.obtainMessage(1, next, 0, loop), STEP_DELAY * 4)
        } else {
            active = false
        }
    }

    companion object {
        private const val STEP_DELAY = 150L

        private val instance = FeatureGate()

        @JvmStatic
        fun getInstance(): FeatureGate = instance

        @JvmStatic
        fun get(): FeatureGate = instance

        /** True once the text-to-speech engine has started and can speak ("tts_can_use" in the voice settings). */
        @JvmStatic
        fun isEnabled(context: Context): Boolean =
            context.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).getBoolean("tts_can_use", false)
    }
}
