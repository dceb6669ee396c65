/*
 * Drives firstAnimatable up and back down, with caller callbacks between the steps.
 * firstAnimatable goes from 0 to 1 through FloatAnimator, onStart runs, a 1030 ms delay follows,
 * and onToggle receives true. Then firstAnimatable goes from 1 back to 0, onEnd runs and
 * secondAnimatable is reset to 0. The state field records which suspension the coroutine waits on,
 * and the hideStage block lets a resume at state 2 jump to the onToggle step. In a completed run
 * each callback fires once, in the order onStart, onToggle, onEnd.
 */
package animation;

import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.EasingKt;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallbackAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before start, 1 waiting on the rise, 2 on the 1030 ms hold and 3 on the fall. Other values
     * throw.
     */
    public int state;
    public final MutableFloatState firstAnimatable;
    public final MutableFloatState secondAnimatable;
    public final Function0 onEnd;
    public final Function1 onToggle;
    public final Function0 onStart;

    public CallbackAnimation(Function0 function0, Function1 function1, Function0 function02, MutableFloatState animatedFloat, MutableFloatState animatedFloat2, Continuation continuation2) {
        super(2, continuation2);
        this.onStart = function0;
        this.onToggle = function1;
        this.onEnd = function02;
        this.firstAnimatable = animatedFloat;
        this.secondAnimatable = animatedFloat2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CallbackAnimation(this.onStart, this.onToggle, this.onEnd, this.firstAnimatable, this.secondAnimatable, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        MutableFloatState animatedFloat = this.firstAnimatable;
        // A resumed state continues with the stage that follows its suspension point.
        hideStage: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            throw new IllegalStateException(c_2.o("", ""));
                        }
                        ResultKt.throwOnFailure(obj);
                        // Resumed after the fall finishes. This repeats the ending at the bottom,
                        // which runs when the fall returns without suspending.
                        this.onEnd.invoke();
                        this.secondAnimatable.setValue(0.0f);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                    break hideStage;
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                ValueSetterAction2 action = new ValueSetterAction2(animatedFloat, 17);
                this.state = 1;
                FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
                if (FloatAnimator.animate(0.0f, 1.0f, 300, EasingKt.getFastOutSlowInEasing(), action, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Runs only after the rising FloatAnimator call has returned.
            this.onStart.invoke();
            this.state = 2;
            if (DelayKt.delay(1030L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The hold is measured from onStart: onToggle fires 1030 ms after it, and then the fall
        // begins.
        this.onToggle.invoke(Boolean.TRUE);
        ValueSetterAction2 action = new ValueSetterAction2(animatedFloat, 18);
        this.state = 3;
        FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
        if (FloatAnimator.animate(1.0f, 0.0f, 300, EasingKt.getFastOutSlowInEasing(), action, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        this.onEnd.invoke();
        // Reset after onEnd has returned, so any read of secondAnimatable inside onEnd gets the
        // value from before the reset.
        this.secondAnimatable.setValue(0.0f);
        return Unit.INSTANCE;
    }
}
