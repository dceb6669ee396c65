package mainscreen

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui4.runMainActivityStartup
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import mainvm.InstallDownloadedEffect
import mainvm.MainUiState
import mainvm.StartUpdateEffect
import update.InAppUpdateManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

/** The main screen's first steps after its views: the start-up (its checks, ads, voice) as app.ui4 runs it. */
class MainInitTask(
    private val activity: MainActivity,
    private val savedInstanceState: Bundle?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.runMainActivityStartup(activity, savedInstanceState)
    }
}

/** After the data step: the start-up sequence of prompts (MainActivity.runStartupFlow). */
class AfterInitTask(private val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MainActivity.runStartupFlow(activity)
    }
}

/**
 * Whether the main screen has the discover tab (kind 2): a remote switch under its hidden key, read as MainActivity reads
 * the update dialog's switch (a kept string, "true" turns it on); off while none was fetched.
 */
class FeatureFlagTask(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        remote.RemoteValues.getString(com.bumptech.glide.c_2.o("", ""), "").toBoolean()
}

/** Reads the settings the start-up prompts use, off the main thread, before they are needed (kind 2). */
class PreloadTask(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            notifications.LaunchPrefs.firstOpenTime
            rating.RateRecord.lastRateTime()
            settings.AppSettings.rateStatus
        }
    }
}

/** The first-run guide of the main screen: the tree holds no guide page for it, so the start-up goes straight on. */
class GuideTask(
    private val activity: MainActivity,
    private val continuation: CancellableContinuation<Unit>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (continuation.isActive) continuation.resume(Unit)
    }
}

/** Runs the view model's one-off effects while the screen is started: install or start the app update. */
class ObserverTask(private val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.getViewModel().effects.collect { effect ->
                when (effect) {
                    InstallDownloadedEffect -> activity.installDownloadedUpdate()
                    StartUpdateEffect -> Logger.i("update: no store to download from")
                }
            }
        }
    }
}

/** After an update was installed: forgets the offered update. */
class UpdateInstalledTask(private val activity: MainActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InAppUpdateManager.latestUpdateInfo = null
        Logger.i("update installed")
    }
}

/** Hears the update's install state: once downloaded, the screen installs it. */
class MainUpdateListener(private val activity: MainActivity) {
    fun onInstallState(status: Int) {
        if (status == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED) {
            activity.getViewModel().emitEffects(InstallDownloadedEffect)
        }
    }
}

/** The part of the main screen's state the screen follows: the update waiting to be installed. */
object PendingStateSelector : (MainUiState) -> String? {
    override fun invoke(state: MainUiState): String? = state.pendingUpdate
}

/** Lets the start-up go on with the rate dialog's answer (true: the user rated). */
class RateResultCallback(private val continuation: CancellableContinuation<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(rated: Boolean) {
        if (continuation.isActive) continuation.resume(rated)
    }
}

/** Lets the start-up go on with the update dialog's answer (true: update). */
class UpdateDialogCallback(private val continuation: CancellableContinuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (continuation.isActive) continuation.resume(accepted)
    }
}

/** A screen opened from the main screen came back: the tab shown reloads its data. */
class ResultListener(private val activity: MainActivity) : (androidx.activity.result.ActivityResult) -> Unit {
    override fun invoke(result: androidx.activity.result.ActivityResult) {
        activity.currentFragment?.refreshData()
    }
}

/** Follows [selector] of [flow] while [owner] is started and hands each new value to [collector]. */
fun <S, T> observeState(flow: Flow<S>, owner: LifecycleOwner, selector: (S) -> T, collector: FlowCollector<T>) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.map(selector).distinctUntilChanged().collect(collector)
        }
    }
}
