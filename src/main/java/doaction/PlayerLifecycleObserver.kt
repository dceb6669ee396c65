package doaction

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.media.music.service.MusicService
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/**
 * Watches the app going to the background while a workout runs ([mode] 0, the player role of
 * app.ui4.ActivityLifecycleObserver): in the background the music stops; back in front music that was playing plays
 * again. (Its "continue your workout" reminder waits on app.reminder2.ReminderScheduler joining the build.)
 */
class PlayerLifecycleObserver(val activity: DoActionActivity, val mode: Int) : DefaultLifecycleObserver {
    private var resumeMusic = false

    override fun onStart(owner: LifecycleOwner) {
        if (resumeMusic) {
            resumeMusic = false
            music("com.home4.play")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (activity.musicBinder?.musicPlayer?.mediaPlayer?.isPlaying == true) {
            resumeMusic = true
            music("app.media.music.stop")
        }
    }

    private fun music(action: String) {
        try {
            activity.startService(Intent(activity, MusicService::class.java).setAction(action))
        } catch (_: Exception) {
        }
    }
}
