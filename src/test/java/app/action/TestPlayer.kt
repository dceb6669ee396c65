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

/**
 * The player tests' history: the app context and ad context set, the usage-limit group stored (its remote default is a
 * hidden string, empty in this build), and the test's workout history opened.
 */
fun openPlayerHistory() {
    val application = org.robolectric.RuntimeEnvironment.getApplication()
    appcontext.AppContextHolder.setContext(application)
    tts.AdsInitializer.context = application
    app.settings2.SessionStore.retryCount = 0
    app.reminder2.UsageLimiter.loadValue(false)
    app.workout8.openTestHistory()
}

/** Closes what [openPlayerHistory] opened, and resets the request counter the player's screens count up. */
fun closePlayerHistory() {
    app.workout8.WorkoutQueries.daoSession = null
    state.AppState.requestCounter = 1
}
