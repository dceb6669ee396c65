/*
 * Turns lifecycle events of a LifecycleOwner into actions on one target, with kind fixing which
 * type target is cast to and which events matter. Kind 0 allows saving on a FloatUpdater between
 * start and stop, kind 1 disposes a ReleaseTask's composition on destroy, kind 2 forwards events
 * to a StackHost's back stack, and any other kind pauses or plays a PlayerView's player.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // SavedStateRegistry/NavController internals its kinds came from

package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistry as FloatUpdater
import androidx.media3.ui.PlayerView

import androidx.media3.common.BasePlayer

import androidx.navigation.NavBackStackEntry as StackEntry
import androidx.navigation.NavController as StackHost

import androidx.compose.ui.platform.AbstractComposeView as ReleaseTask

class LifecycleCallbacks(val target: Any?, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when (this.kind) {
            0 -> {
                val registry = this.target as FloatUpdater
                if (event == Event.ON_START) {
                    // Saving is allowed only from ON_START until ON_STOP; other events leave the
                    // flag as it is.
                    registry.isAllowingSavingState = true
                } else if (event == Event.ON_STOP) {
                    registry.isAllowingSavingState = false
                }
            }
            1 -> {
                if (event == Event.ON_DESTROY) {
                    val task = this.target as ReleaseTask
                    task.disposeComposition()
                }
            }
            2 -> {
                val mediaItem = this.target as StackHost
                // The host state is updated on every event, even when the back stack is empty.
                mediaItem.hostLifecycleState = event.targetState
                if (mediaItem.currentBackStackEntry != null) {
                    // Every entry of the current back stack receives the same event, in stack
                    // order.
                    for (item in mediaItem.currentBackStack.value as Iterable<StackEntry>) {
                        item.handleLifecycleEvent(event)
                    }
                }
            }
            else -> {
                // Controls the view's player by the event's ordinal
                val ordinal = event.ordinal
                val playerView = this.target as PlayerView
                // Ordinal 3 pauses and ordinal 2 plays; other ordinals, and a view without a
                // player, do nothing.
                when (ordinal) {
                    3 -> {
                        val player = playerView.getPlayer()
                        if (player != null) {
                            (player as BasePlayer).pause()
                        }
                    }
                    2 -> {
                        val player = playerView.getPlayer()
                        if (player != null) {
                            (player as BasePlayer).play()
                        }
                    }
                }
            }
        }
    }

}
