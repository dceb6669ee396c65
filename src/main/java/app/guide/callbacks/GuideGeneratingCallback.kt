/*
 * Wraps three actions for GuideGeneratingActivity as one no-argument function, picked by mode.
 * Mode 0 reads the page id extra from the launching intent and returns an empty string when the
 * intent or extra is missing. Mode 1 builds a ReceiverRegistrar around a DispatchHolder. Any other
 * mode finishes generation: it opens the result screen directly, or shows a loaded full-screen ad
 * first.
 */
package app.guide.callbacks

import adloader.ScreenAdSlotB
import app.reminder2.ReceiverRegistrar
import app.settings2.ConsentStore
import app.shared.DispatchHolder
import app.ui4.ActivityCallback
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideGeneratingActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2

class GuideGeneratingCallback(
    val activity: GuideGeneratingActivity,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            // value passed in through the launching intent
            0 -> {
                return activity.intent?.getStringExtra(GuideGeneratingActivity.PAGE_ID_KEY).orEmpty()
            }

            1 -> {
                return ReceiverRegistrar(activity, DispatchHolder(activity, 28))
            }

            // finish generating: open the result screen directly, or after the ad when one is loaded
            else -> {
                // Nothing happens unless the status value differs from the string c_2.o yields
                // here.
                if (activity.statusValue.value != c_2.o("", "")) {
                    ConsentStore.adsEnabledFlag = true
                    val screenAdSlotB = ScreenAdSlotB.instance
                    if (!screenAdSlotB.isLoaded()) {
                        GuideResultActivityV2.openGuideResult(activity, activity.statusValue.value)
                        activity.finish()
                    } else {
                        // The ad callback is assigned before show() is called.
                        ScreenAdSlotB.callback = ActivityCallback(activity, 6)
                        activity.wasRestored = true
                        screenAdSlotB.show(activity)
                    }
                }
            }
        }
        // Only the final branch reaches this line, because modes 0 and 1 return early.
        return Unit
    }
}
