package app.lifecycle

import androidx.lifecycle.b0_2
import androidx.lifecycle.n_2
import androidx.lifecycle.z_2
import androidx.media3.ui.PlayerView

import c8.f_2

import stack.StackEntry
import stack.StackHost

import tasks.ReleaseTask

class LifecycleCallbacks(val target: Any?, val kind: Int) : z_2 {
    override fun c(source: b0_2, event: n_2) {
        when (this.kind) {
            0 -> {
                val registry = this.target as FloatUpdater
                if (event == n_2.ON_START) {
                    registry.savingAllowed = true
                } else if (event == n_2.ON_STOP) {
                    registry.savingAllowed = false
                }
            }
            1 -> {
                if (event == n_2.ON_DESTROY) {
                    val task = this.target as ReleaseTask
                    task.release()
                }
            }
            2 -> {
                val mediaItem = this.target as StackHost
                mediaItem.hostState = event.a()
                if (mediaItem.root != null) {
                    for (item in mediaItem.entries as Iterable<StackEntry>) {
                        item.hostState = event.a()
                        item.updateState()
                    }
                }
            }
            else -> {
                // Controls the view's player by the event's ordinal
                val ordinal = event.ordinal
                val playerView = this.target as PlayerView
                when (ordinal) {
                    3 -> {
                        val player = playerView.getPlayer()
                        if (player != null) {
                            (player as f_2).h()
                        }
                    }
                    2 -> {
                        val player = playerView.getPlayer()
                        if (player != null) {
                            (player as f_2).i()
                        }
                    }
                }
            }
        }
    }

}
