/*
 * Animates a float state from 1.0 down to 0.0 using the shared easeInOut easing and duration
 * argument 200, reporting each value through a FloatStateLambda over that state. The state field
 * follows a two-step pattern: 0 starts the animation, 1 is where a suspended animation resumes,
 * and any other value throws.
 */
package app.animation3;

import animation.AnimationSpecs;
import androidx.compose.animation.core.Easing;
import app.ui.animation2.FloatAnimator;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleAnimateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public final MutableFloatState progressState;

    public LifecycleAnimateCoroutine(MutableFloatState progressState, Continuation completion) {
        super(2, completion);
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LifecycleAnimateCoroutine(this.progressState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LifecycleAnimateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                Easing interpolator2 = AnimationSpecs.easeInOut;
                // Created once per run; after a suspension the coroutine resumes in case 1 and
                // does not rebuild it.
                Function1 floatStateLambda = new FloatStateLambda(this.progressState, 1);
                this.state = 1;
                // When animate finishes without suspending, the break leads straight to Unit;
                // otherwise the suspended marker is returned and case 1 completes the run later.
                if (FloatAnimator.animate(1.0f, 0.0f, 200, interpolator2, floatStateLambda, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;

            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
