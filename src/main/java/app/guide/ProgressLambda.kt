/*
 * Acts as a one-argument function whose work depends on mode. Mode 0 returns an updated copy of
 * the given UserProfile. Any other mode ignores the argument, hands an IapDelayedLaunch built from
 * the activity, extra and enabled to i0_2.r, and returns Unit.
 */
package app.guide

import androidx.lifecycle.c1_2
import av.i0_2
import av.s0_2
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.model.UserProfile
import app.iap3.IapDelayedLaunch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3

class ProgressLambda(
    val target: Any,
    val extra: Serializable,
    val enabled: Boolean,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val p = value as UserProfile
                // The IntRef holders are read when invoke runs, so changes made to them after
                // construction are seen.
                p.copy(
                    pageIndex = (target as Ref.IntRef).element,
                    activityLevel = (extra as Ref.IntRef).element,
                    shareAnonymousData = enabled
                )
            }
            else -> {
                val activity = target as IapActivityV3
                i0_2.r(
                    c1_2.h(activity),
                    s0_2.b,
                    IapDelayedLaunch(activity, extra as String, enabled, null),
                    2
                )
                Unit
            }
        }
    }
}
