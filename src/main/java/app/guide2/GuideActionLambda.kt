/*
 * Click handler for the guide activity that first hides the hint view, then acts on the
 * GuideGoalFragment found under tag.
 */
package app.guide2

import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

class GuideActionLambda(
    private val activity: UserGuideSimpleActivity,
    private val tag: String,
    private val variant: Int
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        activity.hideHintView()
        // Variants 0 and 1 behave the same: show the goal description, then load with false. Any
        // other variant logs an analytics event and loads with true.
        when (variant) {
            0 -> {
                // A missing fragment, or one of another type, skips the description, but
                // checkIntegrityAndLoad still runs.
                activity.supportFragmentManager.findFragmentByTag(tag)
                    ?.let { it as? GuideGoalFragment }
                    ?.showDescription()
                activity.checkIntegrityAndLoad(false)
            }
            1 -> {
                activity.supportFragmentManager.findFragmentByTag(tag)
                    ?.let { it as? GuideGoalFragment }
                    ?.showDescription()
                activity.checkIntegrityAndLoad(false)
            }
            else -> {
                (activity.supportFragmentManager.findFragmentByTag(tag) as? GuideGoalFragment)?.let {
                    AppUtilities.logEventToAnalytics(it.requireActivity(), c_2.o("", ""), "")
                }
                activity.checkIntegrityAndLoad(true)
            }
        }
    }
}
