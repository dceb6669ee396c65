/*
 * Fades a MutableFloatState from 1 to 0 over 300 ms with linear easing, feeding each value to a
 * ParamUpdater built on the state with 2. ObserveFlagLaunch starts it when its flag is true. Like
 * the other fades, it suspends once and has nothing left to do after resuming.
 */
package app.animation3;

import kotlinx.coroutines.CoroutineScope;
import app.ui.animation2.FloatAnimator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableFloatState;

public final class ShortFadeOutAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableFloatState alphaState;

    public ShortFadeOutAnimation(MutableFloatState state, Continuation continuation) {
        super(2, continuation);
        this.alphaState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShortFadeOutAnimation(alphaState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShortFadeOutAnimation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                final ParamUpdater setAlpha = new ParamUpdater(alphaState, 2);
                // Advanced before the call so that resumption enters case 1 rather than restarting
                // the fade.
                label = 1;
                // With linear easing over 300 ms, the midpoint at 150 ms puts the value halfway
                // down, at 0.5.
                if (FloatAnimator.animate(1.0f, 0.0f, 300, EasingKt.getLinearEasing(), setAlpha, this) == result)
                    return result;
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                // Labels beyond 1 mean the body was resumed after it had completed.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
