/*
 * Fades a MutableFloatState from 1 down to 0 over 666 ms with linear easing, handing each value to
 * a PropertySetterAction built on the state with 25. It mirrors FadeInAnimation, which uses 24,
 * and likewise suspends once, inside FloatAnimator.animate, with nothing left to do after it
 * resumes.
 */
package app.animation3;

import kotlinx.coroutines.CoroutineScope;
import animation2.PropertySetterAction;
import app.ui.animation2.FloatAnimator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableFloatState;

public final class FadeOutAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableFloatState alphaState;

    public FadeOutAnimation(MutableFloatState state, Continuation continuation) {
        super(2, continuation);
        this.alphaState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FadeOutAnimation(alphaState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FadeOutAnimation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                final PropertySetterAction setAlpha = new PropertySetterAction(alphaState, 25);
                // Set before the call so that a resumption after the fade enters case 1 and
                // returns Unit instead of restarting it.
                label = 1;
                // With linear easing over 666 ms, the midpoint at 333 ms maps to 0.5, halfway down
                // the 1 to 0 range.
                if (FloatAnimator.animate(1.0f, 0.0f, 666, EasingKt.getLinearEasing(), setAlpha, this) == result)
                    return result;
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
