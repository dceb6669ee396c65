/*
 * Passes each playerState value to a MusicStateCollector built with code 3, suspending while it
 * collects.
 */
package musicui

import app.media.music.activity.MusicActivity
import nc.MusicPlayerController

suspend fun observeMusicPlayerUI(activity: MusicActivity) {
    MusicPlayerController.playerState.collect(MusicStateCollector(activity, 3))
}
