/*
 * Waits until the activity is resumed, then starts its local music refresh.
 */
package musicui

import androidx.lifecycle.withResumed
import app.media.music.activity.MusicLocalListActivity

suspend fun collectLocalMusicLifecycleAwareFlow(activity: MusicLocalListActivity) {
    activity.lifecycle.withResumed {
        startMusicLocalFileRefresh(activity)
    }
}
