package doaction

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.media.music.service.MusicService
import app.reminder2.ReminderScheduler
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/**
 * Watches the app going to the background while a workout runs ([mode] 0, the player role of
 * app.ui4.ActivityLifecycleObserver): in the background the music stops; back in front music that was playing plays
 * again; in the background the "continue your workout" reminder is set (app.reminder2.ReminderScheduler), and back in
 * front it is cancelled.
 */
class PlayerLifecycleObserver(val activity: DoActionActivity, val mode: Int) : DefaultLifecycleObserver {
    private var resumeMusic = false

    override fun onStart(owner: LifecycleOwner) {
        if (resumeMusic) {
            resumeMusic = false
            music("com.home4.play")
        }
        ReminderScheduler.cancelAll(activity)
    }

    override fun onStop(owner: LifecycleOwner) {
        if (activity.musicBinder?.musicPlayer?.mediaPlayer?.isPlaying == true) {
            resumeMusic = true
            music("app.media.music.stop")
        }
        ReminderScheduler.schedule(activity.dayIndex, activity.workoutId, activity)
    }

    private fun music(action: String) {
        try {
            activity.startService(Intent(activity, MusicService::class.java).setAction(action))
        } catch (_: Exception) {
        }
    }
}
