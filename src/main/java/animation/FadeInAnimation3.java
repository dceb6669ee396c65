/*
 * Fades a float state in by running the Compose animate function from 0 to 1 with zero starting
 * velocity. It uses a 200 ms tween with no delay and AnimationSpecs.springSpec as the easing. Each
 * frame's value goes to a ValueSetterAction bound to animatable, with 15 as its second argument.
 * StagedAnimation launches this on its secondAnimatable 200 ms after it starts.
 */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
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

public final class FadeInAnimation3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before start and 1 while waiting on the animation. Any other value throws
     * IllegalStateException.
     */
    public int state;
    public final MutableFloatState animatable;

    public FadeInAnimation3(MutableFloatState animatable, Continuation completion) {
        super(2, completion);
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((FadeInAnimation3) create((CoroutineScope) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FadeInAnimation3(this.animatable, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            AnimationSpec spec = AnimationSpecKt.tween(200, 0, animation.AnimationSpecs.springSpec);
            ValueSetterAction action = new ValueSetterAction(this.animatable, 15);
            this.state = 1;
            // Suspends until the tween ends. If the coroutine is cancelled first, the animation
            // stops and the remaining frames are not delivered.
            if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, spec, action, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
