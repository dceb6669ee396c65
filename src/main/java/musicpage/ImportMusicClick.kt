package musicpage

import android.app.Activity
import android.content.Intent
import android.view.View
import app.media.music.activity.MusicLocalListActivity

/** The music screen's "add music" button: opens the picker of the device's music. */
class ImportMusicClick(private val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, MusicLocalListActivity::class.java))
    }
}
