package animation;

import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import motion.AnimateFloatFunction;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class FadeOutAnimation extends SuspendLambda implements Function2 {

    public final MutableFloatState state;
    public int n;

    public FadeOutAnimation(MutableFloatState state, Continuation cont) {

        super(2, cont);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {

        return new FadeOutAnimation(state, cont);
    }

    @Override
    public final Object invoke(Object value, Object cont) {

        return ((FadeOutAnimation)create((CoroutineScope)value, (Continuation)cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (n == 0) {

            ResultKt.throwOnFailure(result);

            motion.AnimationSpec spec =
                    motion.AnimationSpecFactory.tween(200, 0,
                            AnimationSpecs.springSpec, 2);

            ValueSetterAction action = new ValueSetterAction(state, 6);

            n = 1;

            if (AnimateFloatFunction.animateFloat(1f, 0f,
                    spec, action, this, 4) == s)
                return s;

        } else if (n == 1) {

            ResultKt.throwOnFailure(result);

        } else {

            throw new IllegalStateException(
                    c_2.o("", ""));
        }

        return Unit.INSTANCE;
    }
}
