package actioninfo

import android.content.Intent
import android.view.View
import events.ActionCommandEvent
import org.greenrobot.eventbus.EventBus

/**
 * The exercise page's top buttons ([DoActionFragment]): [mode] 0 the exercise name and 3 the info button open the
 * exercise's info page, 1 the music button opens the music screen, 2 the settings button the sound settings.
 */
class PlaybackState(val fragment: DoActionFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.isAdded) return
        when (mode) {
            0, 3 -> EventBus.getDefault().post(ActionCommandEvent(0))
            1 -> try {
                fragment.startActivity(Intent().setClassName(fragment.requireContext(), MUSIC_SCREEN))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            2 -> fragment.showExitDialog2()
        }
    }

    companion object {
        const val MUSIC_SCREEN = "app.media.music.activity.MusicActivity"
    }
}
