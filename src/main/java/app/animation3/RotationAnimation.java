/*
 * Coroutine body that runs one FloatAnimator pass on a float state from 0 to 360 with linear
 * easing and the value 6000. A ParamUpdater bound to the state with selector 8 receives the
 * values. The step field lets the body resume once animate completes.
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
import kotlin.ResultKt;

public final class RotationAnimation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before animate is called, 1 afterward. Any other value throws.
     */
    public int step;
    public final MutableFloatState valueState;

    public RotationAnimation(MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.valueState = animatedFloat;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run is a new instance at step 0 over the same state.
        return new RotationAnimation(valueState, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((RotationAnimation) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(ComposeScreens.decodeString("", ""));
            }
            // Resumed after animate finished: only a failed result is rethrown.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ParamUpdater function1 = new ParamUpdater(valueState, 8);
            // Set before the call so that a suspended animate resumes in the step 1 branch.
            step = 1;
            FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
            // The range is 0 to 360 and the easing linear, so equal time gives equal change. When
            // animate suspends, COROUTINE_SUSPENDED is passed up.
            if (FloatAnimator.animate(0.0f, 360.0f, 6000, EasingKt.getLinearEasing(), function1, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
