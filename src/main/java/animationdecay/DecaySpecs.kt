package animationdecay

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composer
import runtime.RuntimeCalls

/** The platform's fling decay (spline based, for the screen's density), remembered with the Composer held. */
object DecaySpecs {
    @JvmStatic
    fun rememberSplineDecay(composer: Composer): DecayAnimationSpec<Float> =
        RuntimeCalls.composableValue(composer) { rememberSplineBasedDecay<Float>() }
}
