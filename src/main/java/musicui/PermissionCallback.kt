package musicui

import app.media.music.activity.MusicLocalListActivity

/** The answer to the music picker's audio-permission request; [activity] is the picker that asked. */
interface PermissionCallback {
    val activity: MusicLocalListActivity

    fun onPermissionResult(granted: Boolean)
}
