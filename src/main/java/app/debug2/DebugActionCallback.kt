/*
 * Handles download callbacks whose behaviour depends on type. For type 0, execute treats the
 * context as DebugChallengeActionsActivity, shows a success toast and hides its downloading view.
 * For any other type, execute marks the base zip as ok, calls applyDigParams with true, disables
 * notifications and writes a preference. onDismiss calls applyDigParams with false for non-zero
 * types, and onStateChanged ignores progress.
 */
package app.debug2

import android.content.Context
import android.view.View
import app.audio.AudioPrefs
import app.common.AppContextHolder
import app.coroutines.AppUtils
import app.download.DownloadTask
import app.helpers.SoundConfig
import app.listener.DownloadCallback
import app.prefs.PreferenceStore
import app.tasks3.SettingsStore
import app.tasks3.WorkoutGate
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity

class DebugActionCallback(val context: Context, val type: Int) : DownloadCallback {

    override fun execute() {
        when (type) {
            0 -> {
                // Throws ClassCastException if a type 0 callback was built with any other context.
                val challengeActivity = context as DebugChallengeActionsActivity
                AppUtils.showSuccessToast(challengeActivity, c_2.o("", ""))
                val challengeBinding = challengeActivity.getBinding()
                challengeBinding.downloadingView.visibility = View.GONE
            }
            else -> {
                AudioPrefs.markBaseZipOk(AppContextHolder.getAppContext())
                WorkoutGate.applyDigParams(true)
                SettingsStore.instance.setNotificationsEnabled(false)
                val testsOfSettingsHolder = SoundConfig.domain
                PreferenceStore.put(context, c_2.o("", ""), c_2.o("", ""))
            }
        }
    }

    override fun onStateChanged(callbackId: Long, feedUrl: String, feedName: String, status: Int, progress: Int, task: DownloadTask) {
    }

    override fun onDismiss(callbackId: Long, action: String) {
        when (type) {
            0 -> {
            }
            else -> {
                // Passes false, the opposite of the flag execute passes for the same type.
                WorkoutGate.applyDigParams(false)
            }
        }
    }
}
