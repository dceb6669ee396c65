package app.guide2

import app.reminder2.ForegroundListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

/**
 * While the simple guide is shown: the first time the app goes to the background, the guide shows its
 * "pick your goal" bubble when the user comes back (the ForegroundListener role of app.core2.AppHelpers).
 */
class GuideHintWatcher(val kind: Int) : ForegroundListener {
    override fun onForegroundChanged(foreground: Boolean) {
        if (!foreground && !shown) {
            shown = true
            UserGuideSimpleActivity.tipVisible = true
        }
    }

    companion object {
        /** The bubble is offered once per run of the app. */
        @JvmStatic
        var shown = false
    }
}
