/*
 * Ties an ExoPlayer to a lifecycle owner. Playback starts on ON_RESUME and pauses on ON_PAUSE. Any
 * mode other than 0 also releases the player on ON_DESTROY.
 */
package app.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayer as PlayerImpl
import androidx.media3.common.Player as PlayerControls

class PlayerLifecycleObserver(private val player: ExoPlayer, private val mode: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // In mode 0 this observer never releases the player, so a caller must do it. Events other
        // than the ones listed are ignored in both modes.
        when (mode) {
            0 -> when (event) {
                Lifecycle.Event.ON_RESUME -> (player as PlayerControls).play()
                Lifecycle.Event.ON_PAUSE -> (player as PlayerControls).pause()
                else -> return
            }

            else -> when (event) {
                Lifecycle.Event.ON_RESUME -> (player as PlayerControls).play()
                Lifecycle.Event.ON_PAUSE -> (player as PlayerControls).pause()
                Lifecycle.Event.ON_DESTROY -> (player as PlayerImpl).release()
                else -> return
            }
        }
    }
}
