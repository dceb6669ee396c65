package musicui

import app.media.music.activity.MusicLocalListActivity

/** Once the audio permission is granted, the picker loads the device's tracks. */
class LocalMusicPermissionCallback(override val activity: MusicLocalListActivity) : PermissionCallback {
    override fun onPermissionResult(granted: Boolean) {
        if (granted) activity.loadMusic()
    }
}
