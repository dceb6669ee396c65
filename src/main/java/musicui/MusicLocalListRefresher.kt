package musicui

import app.media.music.activity.MusicLocalListActivity
import musicui.LocalMusicPermissionCallback as ExerciseSession

fun startMusicLocalFileRefresh(activity: MusicLocalListActivity) {
    activity.run {
        // The refresh starts through a permission request, with an ExerciseSession built from this
        // activity.
        permissionHelper.requestPermission(ExerciseSession(this))
    }
}
