package musicui

import app.media.music.activity.MusicLocalListActivity

fun startMusicLocalFileRefresh(activity: MusicLocalListActivity) {
    activity.run {
        // The refresh starts through a permission request, with a LocalMusicPermissionCallback built from this
        // activity.
        permissionHelper.requestPermission(LocalMusicPermissionCallback(this))
    }
}
