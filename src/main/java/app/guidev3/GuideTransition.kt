/*
 * Maps a numeric kind to a route's enter and exit animations, building a new transition on every
 * read of either getter.
 */
package app.guidev3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/** A route change of the Compose guide's graph: 13 enter, 14 exit, 15 enter going back, 16 exit going back. */
class GuideTransition(private val kind: Int) {
    val enter: EnterTransition
        get() = when (kind) {
            // Forward enter: the page starts a full width to the right and slides in while fading
            // in; 15 mirrors this from the left.
            13 -> slideInHorizontally { it } + fadeIn()
            15 -> slideInHorizontally { -it } + fadeIn()
            else -> EnterTransition.None
        }

    val exit: ExitTransition
        get() = when (kind) {
            // Kinds with no entry here get ExitTransition.None, so kind 13, for example, has no
            // exit.
            14 -> slideOutHorizontally { -it } + fadeOut()
            16 -> slideOutHorizontally { it } + fadeOut()
            else -> ExitTransition.None
        }
}
