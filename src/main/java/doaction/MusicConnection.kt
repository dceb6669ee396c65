package doaction

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.media.music.service.MusicService
import app.music.MusicSettings
import music.MusicBinder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/**
 * The player's connection to the workout music ([mode] 0, the player role of app.ui4.ServiceConnectionImpl):
 * keeps the binder and starts the music when it is set to play along with workouts.
 */
class MusicConnection(val activity: DoActionActivity, val mode: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        activity.musicBinder = service as? MusicBinder
        if (MusicSettings.autoStartWithWorkouts) {
            try {
                activity.startService(Intent(activity, MusicService::class.java).setAction("com.home4.play"))
            } catch (_: Exception) {
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        activity.musicBinder = null
    }
}
