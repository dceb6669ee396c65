/*
 * A zero-argument function object whose result depends on kind: 0 asks SpeechFlags about the
 * activity, 1 reads a config string unless skipResumeCheck is set, and every other kind returns
 * whether resume checks are on and adsEnabled matches a c_2 value.
 */
package adloader

import app.speech.SpeechFlags
import app.ui7.CommonUtils
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads.OpenAdLoadingActivity

class AdLoadingStateFunction(
    private val activity: OpenAdLoadingActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            SpeechFlags.isSupported(activity)
        }

        1 -> {
            if (!activity.skipResumeCheck)
                CommonUtils.getConfigStringOr(c_2.o("", "") + c_2.n(), "")
            else
                ""
        }

        2 -> {
            !activity.skipResumeCheck && activity.adsEnabled == c_2.o("", "")
        }

        else -> {
            !activity.skipResumeCheck && activity.adsEnabled == c_2.o("", "")
        }
    }
}
