package features

import android.animation.Animator

/** Something that runs one [animation] at a time; it is null while none runs. */
interface FeatureGate {
    var animation: Animator?
}
