/*
 * Maps visibility states and transition segments to animation specs and target values, taken from
 * a paired enter spec and exit spec. The kind field picks which mapping invoke runs. Fades use the
 * fade spec and alpha held in each TransitionData, and fall back to AnimationSpecs.fadeInSpec or
 * 1.0f when that side has no fade.
 */
package app.animation2

import animationcore.FiniteAnimSpec
import animationcore.SpringAnimSpec
import animationcore.TransitionSegment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TransitionStateLambda(
    @JvmField val enterSpec: EnterSpec,
    @JvmField val exitSpec: ExitSpec,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kinds 0 and 2 expect a TransitionSegment, and kinds 1 and 3 a VisibilityState; any kind
     * above 2 runs size.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> enter(it as TransitionSegment)
            1 -> alpha(it as VisibilityState)
            2 -> offset(it as TransitionSegment)
            else -> size(it as VisibilityState)
        }
    }

    /**
     * Entering uses the enter fade spec and exiting uses the exit fade spec, while any other
     * segment, or a missing fade, uses the shared default.
     */
    private fun enter(segment: TransitionSegment): FiniteAnimSpec {
        val y = VisibilityState.PreEnter
        val i = VisibilityState.Visible
        return when {
            segment.isTransitioning(y, i) -> enterSpec.data.fade?.animationSpec ?: AnimationSpecs.fadeInSpec
            segment.isTransitioning(i, VisibilityState.PostExit) -> exitSpec.data.fade?.animationSpec ?: AnimationSpecs.fadeInSpec
            else -> AnimationSpecs.fadeInSpec
        }
    }

    /**
     * Example: with an exit fade of alpha 0.0, PostExit gives 0.0, and Visible gives 1.0 in every
     * case.
     */
    private fun alpha(it: VisibilityState): Float {
        return when (it) {
            VisibilityState.PreEnter -> enterSpec.data.fade?.alpha ?: 1.0f
            VisibilityState.Visible -> 1.0f
            VisibilityState.PostExit -> exitSpec.data.fade?.alpha ?: 1.0f
        }
    }

    /**
     * Returns AnimationSpecs.fadeInSpec for every segment.
     */
    private fun offset(it: TransitionSegment): SpringAnimSpec {
        val y = VisibilityState.PreEnter
        val i = VisibilityState.Visible
        return when {
            it.isTransitioning(y, i) -> AnimationSpecs.fadeInSpec
            it.isTransitioning(i, VisibilityState.PostExit) -> {
                val data = exitSpec.data
                AnimationSpecs.fadeInSpec
            }
            else -> AnimationSpecs.fadeInSpec
        }
    }

    /**
     * Returns 1.0f for every state.
     */
    private fun size(it: VisibilityState): Float {
        return when (it) {
            VisibilityState.PreEnter, VisibilityState.Visible -> 1.0f
            VisibilityState.PostExit -> {
                val data = exitSpec.data
                1.0f
            }
        }
    }
}
