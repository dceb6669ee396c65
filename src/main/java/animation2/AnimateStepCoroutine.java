/*
 * Runs one eased float animation for a Compose float state as a resumable suspend lambda. invoke
 * builds a fresh instance through create and starts invokeSuspend with Unit, which calls
 * FloatAnimator.animate from 0 to 1 with 170 and fast-out-slow-in easing. The step field records
 * progress, so a resume after suspension only checks the result and finishes.
 */
package animation2;

import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class AnimateStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the animation starts and 1 while waiting on it; invokeSuspend throws for any other
     * value.
     */
    public int step;

    public final MutableFloatState state;

    public AnimateStepCoroutine(MutableFloatState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AnimateStepCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimateStepCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        if (currentStep != 0) {
            if (currentStep == 1) {
                // Resumed after the animation: a failed result, such as cancellation, is rethrown
                // here instead of being treated as completion.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(c_2.o("", ""));
        }
        ResultKt.throwOnFailure(result);
        PropertySetterAction propertySetterAction = new PropertySetterAction(this.state, 6);
        // Set before the call so that, if animate suspends, the resume enters the step-1 branch
        // rather than starting a second animation.
        this.step = 1;
        FloatAnimator dispatcher = FloatAnimator.INSTANCE;
        androidx.compose.animation.core.Easing easing = EasingKt.getFastOutSlowInEasing();
        // The same lambda is passed as the continuation, so the animation's completion resumes
        // this invokeSuspend.
        if (FloatAnimator.animate(0.0f, 1.0f, 170, easing, propertySetterAction, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
