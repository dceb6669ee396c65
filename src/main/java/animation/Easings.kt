package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing of the list screens' slide-ins (Compose's standard FastOutSlowIn curve). */
object Easings {
    @JvmField val standard: Easing = FastOutSlowInEasing
}
