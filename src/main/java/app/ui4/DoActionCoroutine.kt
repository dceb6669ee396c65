/*
 * Runs as a suspend block that ends the workout screen's session and logs several events through
 * EventLogger. One of those events depends on the workout id, and another is sent only when a
 * reminder id is pending. It then starts a background task for the workout and caches an ad with a
 * follow-up task.
 */
package app.ui4

import app.workout.data.WorkoutTypes
import adloader.AdDisplayHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.workout4.EventLogger
import app.workout4.WorkoutEventTask
import app.reminder2.ReminderScheduler
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

class DoActionCoroutine(val activity: DoActionActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.finishWorkout(false)
        EventLogger.logLowBatteryEvent(activity, com.bumptech.glide.c_2.o("", ""))

        // Figure type is checked first, so an id matching both checks logs once; an id matching
        // neither logs no type event.
        if (WorkoutTypes.isFigureType(activity.workoutId)) {
            EventLogger.logLowBatteryEvent(activity, com.bumptech.glide.c_2.o("", ""))
        } else if (WorkoutTypes.isKnownType(activity.workoutId)) {
            EventLogger.logLowBatteryEvent(activity, com.bumptech.glide.c_2.o("", ""))
        }

        EventLogger.reportHeartRateOower(activity, com.bumptech.glide.c_2.o("", ""), true)
        EventLogger.reportHeartRateOower(activity, com.bumptech.glide.c_2.o("", ""), false)

        if (ReminderScheduler.pendingId != -1) {
            EventLogger.reportHeartRateOower(activity, com.bumptech.glide.c_2.o("", ""), false)
        }
        // The id is read into a local before launching, so the task gets the value held at this
        // point.
        val workoutId = activity.workoutId
        GlobalScope.launch(block = WorkoutEventTask(workoutId, activity))
        AdDisplayHelper.cacheAd(activity, ActivityTask(activity, 1))
    }

}
