/*
 * Animates a float state up to 1.0 from whatever value it holds when the coroutine starts, but
 * only when the animate flag is true. With the flag false, it finishes at once without touching
 * the state. invoke clones the instance with the captured flag and state and runs invokeSuspend,
 * whose state field tracks whether the animation call has begun.
 */
package app.animation3;

import androidx.compose.animation.core.EasingKt;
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

public final class ConditionalAnimateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public final boolean animate;

    public final MutableFloatState progressState;

    public ConditionalAnimateCoroutine(boolean animate, MutableFloatState progressState, Continuation completion) {
        super(2, completion);
        this.animate = animate;
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConditionalAnimateCoroutine(this.animate, this.progressState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConditionalAnimateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function1 updater;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Checked once at the start; when false, control falls to the break and the
                // coroutine returns Unit without suspending.
                if (this.animate) {
                    MutableFloatState animatedFloat = this.progressState;
                    // Reading the current value lets an interrupted animation continue from where
                    // it stopped. For example, a state at 0.4 animates from 0.4 to 1.0, and a
                    // state already at 1.0 animates from 1.0 to 1.0.
                    float value = animatedFloat.getValue();
                    updater = new ParamUpdater(animatedFloat, 11);
                    this.state = 1;
                    FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
                    // Duration argument 100 with fast-out-slow-in easing, and values go to the
                    // ParamUpdater built above. state is already 1, so a suspended call resumes in
                    // case 1.
                    if (FloatAnimator.animate(value, 1.0f, 100, EasingKt.getFastOutSlowInEasing(), updater, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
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
