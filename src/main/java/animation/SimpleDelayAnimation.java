/*
 * Animates the target float state from 0 to 1 with a 200 ms fast-out-slow-in tween and no start
 * delay. Each frame goes through ValueSetterAction kind 5, which stores the value as is. phase
 * marks the one suspension point.
 */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableFloatState;

public final class SimpleDelayAnimation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState target;

    /**
     * 0 before the animation and 1 once it has started; other values throw.
     */
    public int phase;

    public SimpleDelayAnimation(MutableFloatState target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.phase;
        if (i != 0) {
            if (i == 1) {
                // Resumed after animate: rethrows any failure, then finishes.
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            TweenSpec spec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
            ValueSetterAction setter = new ValueSetterAction(this.target, 5);
            // Set before the call, so the resume does not restart the tween.
            this.phase = 1;
            // Start 0, target 1 and initial velocity 0; a frame at 0.5 is written as 0.5.
            if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, spec, setter, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies the target into a new instance bound to the new completion.
        return new SimpleDelayAnimation(this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SimpleDelayAnimation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
