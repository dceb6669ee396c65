package states

import android.animation.ValueAnimator

/** Stands for material's StateListAnimator.Tuple: an animator for a set of view states. */
class StateAnimation(@JvmField val specs: IntArray, @JvmField val animator: ValueAnimator)
