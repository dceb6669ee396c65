/*
 * Coroutine body that drives a float state from 0 to 1 once, through FloatAnimator.animate with
 * linear easing and the value 666. The step field lets the body resume after animate suspends, and
 * a second entry only checks the result.
 */
package app.animation3;

import androidx.compose.animation.core.EasingKt;
import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import com.bumptech.glide.ComposeScreens;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import animation2.PropertySetterAction;
import kotlin.ResultKt;

public final class FlashAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the animation starts, 1 while waiting for it to finish. Any other value throws.
     */
    public int step;
    public final MutableFloatState valueState;

    public FlashAnimation(MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.valueState = animatedFloat;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each instance is a fresh run starting at step 0 over the same state.
        return new FlashAnimation(valueState, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((FlashAnimation) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableFloatState animatedFloat = this.valueState;
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The receiver built around the shared state is passed to animate, along with the
                // selector 19.
                PropertySetterAction slider = new PropertySetterAction(animatedFloat, 19);
                // Set before calling animate so that resumption takes case 1 instead of
                // restarting.
                this.step = 1;
                FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
                // Returns COROUTINE_SUSPENDED when animate suspends, and the coroutine re-enters
                // at case 1 once it completes.
                if (FloatAnimator.animate(0.0f, 1.0f, 666, EasingKt.getLinearEasing(), slider, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Resumed after the animation: only rethrows a failure, since the state was
                // already updated by the receiver.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ComposeScreens.decodeString("", ""));
        }
        return Unit.INSTANCE;
    }
}
