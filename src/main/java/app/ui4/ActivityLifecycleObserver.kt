/*
 * One lifecycle observer serves two roles chosen by the invoke code. With 0 the target is a
 * DoActionActivity: pausing records whether music was playing, stops music and schedules a
 * reminder, and resuming restarts the music service if it had been playing and cancels reminders.
 * Any other code treats the target as a cancellable continuation and resumes it when onStart
 * arrives, so a suspended caller waits until the owner starts. The shouldResumeMusic flag is
 * written in onPause and consumed in onResume, so it only matters after a pause.
 */
package app.ui4

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.helpers.AppContextHolder
import app.media.music.service.MusicService
import app.reminder2.ReminderScheduler
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

class ActivityLifecycleObserver(private val target: Any, private val invoke: Int) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        when (invoke) {
            0 -> {
                super.onResume(owner)
                val doActionActivity = this.target as DoActionActivity
                if (doActionActivity.shouldResumeMusic) {
                    // The flag is cleared before the service starts, so a later resume restarts
                    // music only if another pause set it again.
                    doActionActivity.shouldResumeMusic = false
                    val intent = Intent(doActionActivity, MusicService::class.java)
                    intent.setAction("com.home4.play")
                    try {
                        // A failure to start the service is swallowed; reminders are still
                        // cancelled below.
                        doActionActivity.startService(intent)
                    } catch (e: Exception) {
                    }
                }
                ReminderScheduler.cancelAll(doActionActivity)
            }
            else -> super.onResume(owner)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        when (invoke) {
            0 -> {
                val activity = this.target as DoActionActivity
                val player = activity.musicPlayer
                // Remember playback so it can be resumed when the screen returns
                if (player != null && player.mediaPlayer?.isPlaying() == true) {
                    activity.shouldResumeMusic = true
                }
                AppContextHolder.stopMusic(activity)
                ReminderScheduler.schedule(activity.dayIndex, activity.workoutId, activity)
            }
            else -> {
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        when (invoke) {
            0 -> super.onStart(owner)
            else -> (this.target as CancellableContinuation<Unit>).resume(Unit)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
