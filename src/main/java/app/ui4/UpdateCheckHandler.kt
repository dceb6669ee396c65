/*
 * Routes update-related UI states for MainActivity. An IdleState, or a LoadingState whose stored
 * update info has status 11, calls onUpdateReady. Any other LoadingState starts the update when
 * the network is available, or shows a network error toast otherwise.
 */
package app.ui4

import app.common.PreferenceStore
import app.log.Logger2
import app.multi.MultiHandler
import app.prefs3.IdleState
import app.prefs3.LoadingState
import app.prefs3.UiState
import app.toast.ToastHelper
import app.update.AppLifecycleState
import app.update.UpdateLifecycleCallback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

internal class UpdateCheckHandler(private val activity: MainActivity) {
    fun handleEvent(event: UiState) {
        if (event is IdleState) {
            activity.onUpdateReady()
        } else if (event is LoadingState) {
            // A LoadingState is ignored entirely when no update info is stored.
            val info = AppLifecycleState.updateInfo ?: return
            if (info.status == 11) {
                activity.onUpdateReady()
                return
            }
            if (!PreferenceStore.isNetworkAvailable(activity)) {
                ToastHelper.instance.show(activity, R.string.error_network)
            } else {
                val start = activity.updateManager.startUpdate(activity, info)
                Logger2.info(
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.k(
                        start, "EXRQcjBVBWcQYVxlb3JccyxsFj0=", "ouSyZGqp", StringBuilder()
                    )
                )
                // Any start result other than 1 registers a lifecycle callback wrapping a
                // MultiHandler on the application. The registration is skipped when no application
                // is stored.
                if (start != 1) {
                    val e = MultiHandler(activity, 23)
                    val application = AppLifecycleState.application
                    if (application != null) {
                        AppLifecycleState.registerCallback(application, UpdateLifecycleCallback(e, 0))
                    }
                }
            }
        }
    }
}
