package app.workout6

import android.content.ComponentName
import android.content.Intent
import app.coroutines.openPrivacyPolicy
import app.ui4.WorkoutNavigator
import app.ui7.CommonUtils
import com.bumptech.glide.c_2
import helper.ActionHelperB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity

/*
 * The discover page's callbacks (WorkoutFragment's content hands them to the page): the header's streak and share
 * buttons, the premium and privacy links, the plans' and challenges' taps and the lists' refresh buttons.
 */

/** Kind 0 opens the streak page, 1 shares the app, 2 opens the paywall, 3 the privacy policy, 11 the challenges. */
class FragmentActionLambda(private val fragment: WorkoutFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!fragment.canNavigate()) return
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> activity.startActivity(Intent().setComponent(ComponentName(activity.packageName,
                "weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity")))
            1 -> ActionHelperB.shareApp(activity)
            2 -> CommonUtils.openIapPage(activity, 0, c_2.o("", ""))
            11 -> activity.startActivity(Intent().setComponent(ComponentName(activity.packageName,
                "weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.ChallengesActivity")))
            else -> activity.openPrivacyPolicy()
        }
    }
}

/** Kind 12 asks for new for-you picks, any other kind new trending picks. */
class ExploreRefreshAction(private val fragment: WorkoutFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().onEvent(if (kind == 12) CancelState.instance else RetryState.instance)
    }
}

/** A plan's hide button: the plan is left out of the tab from now on. */
class PlanHideAction(private val fragment: WorkoutFragment) : (ExerciseEntry) -> Unit {
    override fun invoke(entry: ExerciseEntry) {
        if (fragment.w()) fragment.getViewModel().onEvent(LongFlag(entry.id))
    }
}

/** A plan's tap: a started plan opens its current day, another its plan page. */
class PlanOpenAction(private val fragment: WorkoutFragment) : (ExerciseEntry, Boolean) -> Unit {
    override fun invoke(entry: ExerciseEntry, started: Boolean) {
        if (!fragment.w()) return
        val activity = fragment.requireActivity()
        if (started) {
            WorkoutNavigator.startDayTrainList(activity, entry.id, entry.stats.dayIndex, c_2.o("", ""), false)
        } else {
            activity.startActivity(Intent(activity, PlanActivity::class.java)
                .putExtra(c_2.o("", ""), entry.id).putExtra(c_2.o("", ""), 1))
        }
    }
}

/** A challenge's tap: a started challenge opens its current day, another the challenge page. */
class ChallengeOpenAction(private val fragment: WorkoutFragment) : (ChallengeVo, Boolean) -> Unit {
    override fun invoke(challenge: ChallengeVo, started: Boolean) {
        if (!fragment.w()) return
        val activity = fragment.requireActivity()
        if (started) {
            WorkoutNavigator.startDayTrainList(activity, challenge.id, challenge.day, c_2.o("", ""),
                challenge.dayIndex == challenge.dayCount - 1)
        } else {
            activity.startActivity(Intent().setComponent(ComponentName(activity.packageName,
                "weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.ChallengesActivity"))
                .putExtra(c_2.o("", ""), challenge.id).putExtra(c_2.o("", ""), 1))
        }
    }
}
