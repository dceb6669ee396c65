/*
 * Springs scale from 0.95 to 1, then waits 100 ms, then sets visible to true. n is 0 on entry, 1
 * after the spring and 2 after the delay, and any other value throws. visible is set either on the
 * direct path or in the n == 2 branch, depending on whether the delay suspended.
 */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PulseInFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState scale;
    public final MutableState visible;
    public int n;

    public PulseInFlagSetter(Continuation cont,
                             MutableState visibleState,
                             MutableFloatState p) {

        super(2, cont);

        scale = p;
        visible = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {

        // The receiver scope is not needed, so create keeps only the two states.
        return new PulseInFlagSetter(cont, visible, scale);
    }

    @Override
    public final Object invoke(Object value, Object cont) {

        return ((PulseInFlagSetter)create((CoroutineScope)value, (Continuation)cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (n == 0) {

            ResultKt.throwOnFailure(result);

            // The arguments are damping ratio 0.4, stiffness 381.47 and the default visibility
            // threshold. A ratio below 1 is underdamped, so the value overshoots 1 and oscillates
            // before it settles.
            SpringSpec dampingSpec =
                    AnimationSpecKt.spring(0.4f, 381.47f, null);

            ValueSetterAction setter =
                    new ValueSetterAction(scale, 16);

            n = 1;

            // Starts at 0.95 with zero velocity. A spring has no fixed duration, so the resume
            // time depends on the damping and stiffness.
            if (SuspendAnimationKt.animate(0.95f, 1f, 0.0f, dampingSpec, setter, this) == s)
                return s;

        } else if (n == 1) {

            ResultKt.throwOnFailure(result);

        } else if (n == 2) {

            // Resumed after the delay: the spring has settled and 100 ms have passed.
            ResultKt.throwOnFailure(result);

            visible.setValue(Boolean.TRUE);

            return Unit.INSTANCE;

        } else {

            throw new IllegalStateException(
                    c_2.o("", ""));
        }

        // The 100 ms delay is counted from when the spring settled, not from when it started.
        n = 2;

        if (DelayKt.delay(100L, this) == s)
            return s;

        visible.setValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
