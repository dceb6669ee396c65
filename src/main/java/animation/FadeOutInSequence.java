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

public final class FadeOutInSequence extends SuspendLambda implements Function2 {

    public final MutableFloatState first;
    public final MutableFloatState second;
    public int n;

    public FadeOutInSequence(MutableFloatState x, MutableFloatState y, Continuation cont) {

        super(2, cont);
        first = x;
        second = y;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new FadeOutInSequence(first, second, cont);
    }

    @Override
    public final Object invoke(Object x, Object y) {

        return ((FadeOutInSequence)create((CoroutineScope)x, (Continuation)y))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (n) {

            case 0:

                ResultKt.throwOnFailure(result);

                motion.AnimationSpec spec =
                        motion.AnimationSpecFactory.tween(
                                200, 0,
                                AnimationSpecs.springSpec, 2
                        );

                ValueSetterAction action = new ValueSetterAction(first, 8);

                n = 1;

                if (AnimateFloatFunction.animateFloat(1f, 0f,
                        spec, action, this, 4) == s)
                    return s;

                break;

            case 1:

                ResultKt.throwOnFailure(result);

                break;

            case 2:

                ResultKt.throwOnFailure(result);

                return Unit.INSTANCE;

            default:

                throw new IllegalStateException(
                        c_2.o("", ""));
        }

        motion.AnimationSpec spec =
                motion.AnimationSpecFactory.tween(
                        200, 0,
                        AnimationSpecs.springSpec, 2
                );

        ValueSetterAction action = new ValueSetterAction(second, 9);

        n = 2;

        if (AnimateFloatFunction.animateFloat(0f, 1f,
                spec, action, this, 4) == s)
            return s;

        return Unit.INSTANCE;
    }
}
