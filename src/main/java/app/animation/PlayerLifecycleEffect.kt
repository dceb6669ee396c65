/*
 * Attaches a PlayerLifecycleObserver for the player to the owner's lifecycle when the effect
 * enters composition. It returns an ObserverDisposable that carries the owner and the observer.
 */
package app.animation

import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.guidev3.LifecycleObserverResult as ObserverDisposable
import androidx.compose.runtime.DisposableEffectScope as EffectScope

class PlayerLifecycleEffect(val lifecycleOwner: LifecycleOwner, val player: ExoPlayer, val variant: Int) :
    (EffectScope) -> ObserverDisposable {

    override fun invoke(scope: EffectScope): ObserverDisposable {
        // Variant 0 pairs observer mode 0 with result code 2, and every other variant uses mode 1
        // with code 3. In both cases the observer is registered before the result is built.
        when (variant) {
            0 -> {
                val observer = PlayerLifecycleObserver(player, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                return ObserverDisposable(2, lifecycleOwner, observer)
            }
            else -> {
                val observer = PlayerLifecycleObserver(player, 1)
                lifecycleOwner.lifecycle.addObserver(observer)
                return ObserverDisposable(3, lifecycleOwner, observer)
            }
        }
    }
}
