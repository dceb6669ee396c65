/*
 * Plays a short dip-and-return pulse on one float state. The Compose animate function first runs
 * from 1 to 0.7, then from 0.7 back to 1. Each half is a 100 ms fast-out-slow-in tween starting at
 * zero velocity. Frames of the two halves go to ValueSetterAction objects bound to the same state,
 * with 3 and 4 as their second argument. AnimationSequence launches this on its secondAnimatable
 * and does not wait for it.
 */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PulseAnimation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before start, 1 waiting on the dip and 2 waiting on the return. Other values throw.
     */
    public int state;
    public final MutableFloatState animatable;

    public PulseAnimation2(MutableFloatState animatable, Continuation completion) {
        super(2, completion);
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((PulseAnimation2) create((CoroutineScope) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PulseAnimation2(this.animatable, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        MutableFloatState animatable = this.animatable;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            AnimationSpec spec = AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing());
            ValueSetterAction action = new ValueSetterAction(animatable, 3);
            this.state = 1;
            if (SuspendAnimationKt.animate(1.0f, 0.7f, 0.0f, spec, action, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else if (i == 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(c_2.o("", ""));
        }
        // Reached either by resuming at state 1 or by falling through when the dip did not
        // suspend. The full pulse takes about 200 ms.
        AnimationSpec spec2 = AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing());
        ValueSetterAction action2 = new ValueSetterAction(animatable, 4);
        this.state = 2;
        if (SuspendAnimationKt.animate(0.7f, 1.0f, 0.0f, spec2, action2, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
