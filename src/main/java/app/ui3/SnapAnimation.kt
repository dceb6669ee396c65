package app.ui3

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The slider's release snap (SliderStepAction mode 1): drags [state] from [current] to the tick at [target] along the
 * tick animation, starting at the release [velocity]. [completion] is the decompiled lambda's continuation (unused).
 */
class SnapAnimation(
    private val state: DragState,
    private val current: Float,
    private val target: Float,
    private val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.drag(androidx.compose.foundation.MutatePriority.Default) {
            snapTo(this)
        }
    }

    private suspend fun snapTo(dragScope: DragScope) {
        var latest = current
        animate(current, target, velocity, SliderComposables.TickAnimationSpec) { value, _ ->
            dragScope.dragBy(value - latest)
            latest = value
        }
    }
}
