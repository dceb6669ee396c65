package app.ui4

import android.content.Intent
import androidx.lifecycle.b0_2
import androidx.lifecycle.d_2
import app.helpers.AppContextHolder
import app.media.music.service.MusicService
import app.reminder2.ReminderScheduler
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

class ActivityLifecycleObserver(private val target: Any, private val invoke: Int) : d_2 {

    override fun a(owner: b0_2) {
        when (invoke) {
            0 -> {
                super.a(owner)
                val doActionActivity = this.target as DoActionActivity
                if (doActionActivity.shouldResumeMusic) {
                    doActionActivity.shouldResumeMusic = false
                    val intent = Intent(doActionActivity, MusicService::class.java)
                    intent.setAction("com.home4.play")
                    try {
                        doActionActivity.startService(intent)
                    } catch (e: Exception) {
                    }
                }
                ReminderScheduler.cancelAll(doActionActivity)
            }
            else -> super.a(owner)
        }
    }

    override fun b(owner: b0_2) {
        super.b(owner)
    }

    override fun e(owner: b0_2) {
        when (invoke) {
            0 -> {
                val activity = this.target as DoActionActivity
                val player = activity.musicPlayer
                // Remember playback so it can be resumed when the screen returns
                if (player != null && player.mediaPlayer.isPlaying()) {
                    activity.shouldResumeMusic = true
                }
                AppContextHolder.stopMusic(activity)
                ReminderScheduler.schedule(activity.day, activity.workoutId, activity)
            }
            else -> {
            }
        }
    }

    override fun g(owner: b0_2) {
    }

    override fun k(owner: b0_2) {
        when (invoke) {
            0 -> super.k(owner)
            else -> (this.target as CancellableContinuation<Unit>).resume(Unit)
        }
    }

    override fun onDestroy(owner: b0_2) {
    }
}
