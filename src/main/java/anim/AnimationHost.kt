package anim

import features.FeatureGate

/** An owner of an animated [gate]: the animator listener (app.ui2.AnimatorCallbackListener, its last kind) clears the gate's animation when it ends. */
interface AnimationHost {
    val gate: FeatureGate
}
