/*
 * Runs a one-shot coroutine that animates a float state from 0 to 1 and feeds each value to a
 * setter over that state. invoke builds a fresh instance bound to the same state and starts
 * invokeSuspend, so the instance passed around is only a template. The state field records whether
 * the animation call has begun, so a resume after suspension goes straight to completion.
 */
package app.animation3;

import androidx.compose.animation.core.Easing;
import animation.AnimationSpecs;
import animation2.PropertySetterAction;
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

public final class AnimateFloatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the animation starts and 1 once FloatAnimator.animate has been called; any other
     * value reaches the default branch and throws.
     */
    public int state;

    public final MutableFloatState progressState;

    public AnimateFloatCoroutine(MutableFloatState progressState, Continuation completion) {
        super(2, completion);
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AnimateFloatCoroutine(this.progressState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimateFloatCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {

            case 0:
                // Rethrows if the coroutine was started with a failed result, before any animation
                // work is done.
                ResultKt.throwOnFailure(result);
                Easing springSpec = animation.AnimationSpecs.springSpec;
                Function1 floatStateLambda = new PropertySetterAction(this.progressState, 27);
                // Set before the call so that, if animate suspends, the later resume lands in case
                // 1 and does not start the animation a second time.
                this.state = 1;
                // Start 0.0, target 1.0, duration argument 600 and the spring easing; a
                // COROUTINE_SUSPENDED return is passed up so the caller waits for the resume.
                if (FloatAnimator.animate(0.0f, 1.0f, 600, springSpec, floatStateLambda, this) == coroutineSingletons) {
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
