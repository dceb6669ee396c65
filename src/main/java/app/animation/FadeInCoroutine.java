/*
 * Suspending block that animates a float state from 0 to 1 with FastOutSlowIn easing through
 * FloatAnimator, passing 40 as the third argument, as ColorPulseCoroutine does. A ValueBinder
 * writes the frames into the state. It differs from ColorPulseCoroutine only in the easing curve
 * and the number passed to ValueBinder. create builds a fresh instance per completion, and invoke
 * starts it with Unit.
 */
package app.animation;

import androidx.compose.animation.core.EasingKt;
import animation.ValueBinder;
import app.ui.animation2.FloatAnimator;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class FadeInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState animatedValue;

    /**
     * 0 before the animation starts and 1 after; invokeSuspend throws IllegalStateException for
     * anything else.
     */
    public int label;

    public FadeInCoroutine(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.animatedValue = animatedFloat;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FadeInCoroutine(this.animatedValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FadeInCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MutableFloatState animatedFloat = this.animatedValue;
            ValueBinder valueBinder = new ValueBinder(animatedFloat, 13);
            // Label moves to 1 first so that a suspended animate resumes in the label-1 branch,
            // where a failed result is rethrown and otherwise Unit is returned.
            this.label = 1;
            FloatAnimator renderDefaults = FloatAnimator.INSTANCE;
            if (FloatAnimator.animate(0.0f, 1.0f, 40, EasingKt.getFastOutSlowInEasing(), valueBinder, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
