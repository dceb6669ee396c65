package app.guidev3

import app.model.Action
import app.model.SingletonStateE
import app.model.SingletonStateF
import app.settings2.ConsentStore
import app.ui7.CommonUtils
import com.bumptech.glide.c_2
import tracker.ActivityStack
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide3.GuideActivityV3

/**
 * The Compose guide's actions on its screen: close ([SingletonStateE]) ends it; finish ([SingletonStateF]) records
 * the consent, ends the language pages left below and opens plan generation.
 */
class GuideFinishHandler(private val activity: GuideActivityV3) : (Action) -> Unit {
    override fun invoke(action: Action) {
        when (action) {
            is SingletonStateE -> activity.finish()
            is SingletonStateF -> {
                ConsentStore.setConsent(true)
                ActivityStack.finish(GuideLanguageActivity::class.java)
                ActivityStack.finish(GuideLanguageActivityB::class.java)
                CommonUtils.openGuideGenerating(activity, c_2.o("", ""))
                activity.finish()
            }
        }
    }
}
