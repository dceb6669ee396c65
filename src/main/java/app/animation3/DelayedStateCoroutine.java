/*
 * Animates a float state down from 1.0 to 0.0 in one suspending call, reporting each value through
 * a PropertySetterAction over that state. ScreenContentLambda remembers an instance with a null
 * completion and hands it to an effect. Because invoke builds a fresh copy bound to the same
 * state, each run starts at state 0.
 */
package app.animation3;

import androidx.compose.animation.core.EasingKt;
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

public final class DelayedStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public final MutableFloatState progressState;

    public DelayedStateCoroutine(MutableFloatState progressState, Continuation completion) {
        super(2, completion);
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedStateCoroutine(this.progressState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function1 setter;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Built only on the first pass; a resume enters case 1 and never reaches this line
                // again.
                setter = new PropertySetterAction(this.progressState, 20);
                this.state = 1;
                FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
                // Start 1.0, target 0.0, duration argument 666, fast-out-slow-in easing. A
                // COROUTINE_SUSPENDED return is handed back unchanged so the dispatcher can resume
                // this instance later.
                if (FloatAnimator.animate(1.0f, 0.0f, 666, EasingKt.getFastOutSlowInEasing(), setter, this) == coroutineSingletons) {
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
