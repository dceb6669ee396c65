/*
 * Listens to a playback engine and calls one stored callback when playback ends. It calls another
 * once a given media id has been reached three times, then also turns off repeat and stops the
 * player. errorCount is a shared Ref, so the tally outlives each call.
 */
package app.animation3

import app.log.Logger2
import app.media.BasePlaybackEngine
import app.media.MediaEntry
import app.media.PlaybackCallbacks
import app.media.PlaybackEngine
import app.playback.PlayerImpl
import app.runtime.StateHolder
import kotlin.jvm.internal.Ref

class PlaybackListener(
    val onStateChanged: StateHolder,
    val errorCount: Ref.IntRef,
    val player: PlaybackEngine,
    val onFailure: StateHolder,
) : PlaybackCallbacks {
    override fun onMediaEntryTransition(entry: MediaEntry?, reason: Int) {
        Logger2.warn(
            com.bumptech.glide.c_2.o("", "") + reason +
                com.bumptech.glide.c_2.o("", "") + entry?.mediaId
        )
        // The count rises only on a matching id, since && short-circuits. From the third match on,
        // the failure path runs every time.
        if (entry?.mediaId == com.bumptech.glide.c_2.o("", "") && ++errorCount.element >= 3) {
            (onFailure.value as Function0<*>).invoke()
            (player as PlayerImpl).setRepeatMode(0)
            (player as BasePlaybackEngine).stop()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        // 4 marks the end of playback.
        if (state == 4) {
            Logger2.info(com.bumptech.glide.c_2.o("", ""))
            (onStateChanged.value as Function0<*>).invoke()
        }
    }
}
