package app.ui4

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.workout4.CurrentWorkoutLoader
import app.workout4.WorkoutDayEntry
import app.workout4.WorkoutReminderHelper
import logging.Logger
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

/** Follows the main screen's state while it is started: once ads are removed the ad slots go away. */
class MainStateObserver(private val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.getViewModel().uiState.collect { state ->
                if (state.adsRemoved) activity.binding.bannerLayout.visibility = View.GONE
            }
        }
    }
}

/**
 * First-start work off the main thread: the launch bookkeeping the prompts read. The install time is kept once; the
 * launch time is the first commit's [MainActivityDateCheck] (kept only on the first launch of a calendar day, which is
 * the launch MainActivity.showTipIfNeeded shows its tip on).
 */
class MainBackgroundInit(private val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        if (settings.AppSettings.installTime == 0L) settings.AppSettings.installTime = now
        @Suppress("UNCHECKED_CAST")
        (MainActivityDateCheck(activity, null) as suspend CoroutineScope.() -> Any).invoke(scope)
    }
}

/**
 * First-start work on the screen's scope: offers to continue the user's current workout day (the latest workout's day,
 * app.workout4's CurrentWorkoutLoader) when it was left unfinished, then asks the store about an update (the stand-in
 * never offers one).
 */
class MainScopeTask(private val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val day = withContext(Dispatchers.IO, CurrentWorkoutLoader(2, null) as suspend CoroutineScope.() -> WorkoutDayEntry?)
        if (day != null) WorkoutReminderHelper.showIfUnfinished(activity, activity.supportFragmentManager, day)
        val manager = update.InAppUpdateManager.getUpdateManager(activity) ?: return
        val task = manager.appUpdateInfo
        task.addOnCompleteListener {
            if (task.isSuccessful) {
                val info = task.result ?: return@addOnCompleteListener
                update.InAppUpdateManager.latestUpdateInfo = info
                app.appstate.AppLifecycleState.updateInfo = app.appstate.AppLifecycleState.UpdateInfo(info)
            }
        }
    }
}

/** Hides the banner slot while a full-screen ad is up and shows it again after (checks twice a second). */
class BannerAdWatcher(private val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (!activity.isFinishing) {
            delay(500L)
            if (!app.adstate.AdVisibility.shouldShow(activity)) {
                activity.binding.bannerLayout.visibility = View.GONE
                Logger.d("banner hidden")
                return
            }
        }
    }
}
