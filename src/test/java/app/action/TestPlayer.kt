package app.action

import actioninfo.ReadyFragment
import android.os.Looper
import androidx.lifecycle.data.vo.WorkoutVo
import app.workout2.SessionRecord
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import utils.AppUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import workout.WorkoutSession

/**
 * The player created without a workout (onCreate stops before its signing check), handed [workout] of [workoutId] for
 * plan day [day] and resumed on its ready page, as the player shows it.
 */
fun startTestPlayer(workout: WorkoutVo, workoutId: Long, day: Int, dayIndex: Int = day): Pair<ActivityController<DoActionActivity>, ReadyFragment> {
    val controller = Robolectric.buildActivity(DoActionActivity::class.java).create()
    val activity = controller.get()
    activity.workoutVo = workout
    activity.workoutId = workoutId
    activity.dayIndex = dayIndex
    activity.startTime = System.currentTimeMillis()
    activity.session = WorkoutSession.create(workout, 0)!!
    activity.sessionRecord = SessionRecord(day, workoutId)
    val ready = ReadyFragment()
    activity.readyFragment = ready
    activity.currentFragment = ready
    AppUtils.showFragment(activity.supportFragmentManager, ready, ready.getActionName())
    controller.start().resume()
    shadowOf(Looper.getMainLooper()).idle()
    return controller to ready
}
