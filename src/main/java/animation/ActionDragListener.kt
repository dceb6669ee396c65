package animation

import androidx.compose.runtime.MutableFloatState

/**
 * The value setter that the tweens ButtonPulse, PanelSlideIn, SlideOutAnimation, FadeInAnimation and SequenceAnimation
 * hand to FloatAnimator (kinds 22-26, one per caller): each frame's value goes into [state].
 */
class ActionDragListener(private val state: MutableFloatState, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        state.floatValue = value
    }
}
