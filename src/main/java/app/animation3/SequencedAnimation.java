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
import p0.a0_2;
import p0.d_2;
import p0.e_2;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableState;

public final class SequencedAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final d_2 animatable;
    public final MutableState alphaState;

    public SequencedAnimation(d_2 animatable, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
        this.alphaState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SequencedAnimation(animatable, alphaState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SequencedAnimation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);

                final TweenSpec spec = e_2.k(
                        480, 0, a0_2.d, 2);
                label = 1;
                if (d_2.d(animatable, new Float(2.0f), spec, null, this, 12) == result)
                    return result;
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            case 2:
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        final PropertySetterAction setAlpha = new PropertySetterAction(alphaState, 15);
        label = 2;
        if (FloatAnimator.animate(1.0f, 0.0f, 300, a0_2.d, setAlpha, this) == result)
            return result;
        return Unit.INSTANCE;
    }
}
