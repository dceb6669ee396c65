/*
 * Coroutine body that animates from 0 to 1 with FloatAnimator.animateFloat, using duration
 * argument 250 and fast-out-slow-in easing. Values go to a PropertySetterAction over the shared
 * MutableFloatState with selector 5. It matches PulseAnimationJob except for the 250 duration and
 * the selector.
 */
package animation2;

import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableFloatState;

public final class ShortPulseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the animation starts and 1 after animateFloat is called. Anything else throws
     * IllegalStateException.
     */
    public int state;
    public final MutableFloatState source;

    public ShortPulseJob(MutableFloatState source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ShortPulseJob(source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShortPulseJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            // A failed animation result is rethrown here instead of completing normally.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PropertySetterAction setter = new PropertySetterAction(source, 5);
            // This must be set before the call. If animateFloat suspends, the resume re-enters
            // invokeSuspend in state 1 and returns Unit instead of starting a second animation.
            this.state = 1;
            FloatAnimator dispatcher = FloatAnimator.INSTANCE;
            if (FloatAnimator.animateFloat(0.0F, 1.0F, 250, EasingKt.getFastOutSlowInEasing(), setter, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
