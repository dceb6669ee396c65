package app.plan

import android.app.Activity
import android.content.Intent
import app.workout.plan.DayEntry
import app.coroutines.WorkoutUtils
import app.workout2.SessionRecord
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity

/**
 * Opens a plan day from the plan page: a rest day opens the rest-day card, any other day the day's exercise list
 * (`activity.DayTrainListActivity`, named by class name until that screen is in the build; nothing opens while the
 * app has no such screen).
 */
object PlanDayOpener {
    private const val DAY_LIST = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity"

    fun open(activity: Activity, planId: Long, entry: DayEntry) {
        val record = SessionRecord(WorkoutUtils.getDayIndex(entry.day), planId)
        val intent = if (entry.isRestDay) Intent(activity, RestDayActivity::class.java)
        else Intent().setClassName(activity, DAY_LIST)
        intent.putExtra(c_2.o("", ""), record)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}
