/*
 * Runs two 200 ms tweens one after the other inside one coroutine. first goes from 1 to 0 through
 * a ValueSetterAction with 8, then second goes from 0 to 1 with 9, for about 400 ms in total. n is
 * 0 on entry, 1 after the first animation and 2 after the second. Unlike DelayedFadeSequence, the
 * incoming value starts only once the outgoing one has finished.
 */
package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class FadeOutInSequence extends SuspendLambda implements Function2<Object, Object, Object> {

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

                AnimationSpec spec =
                        AnimationSpecKt.tween(
                                200, 0, animation.AnimationSpecs.springSpec
                        );

                ValueSetterAction action = new ValueSetterAction(first, 8);

                // Set before the first animate, so that its suspended resume enters case 1.
                n = 1;

                if (SuspendAnimationKt.animate(1f, 0f, 0.0f, spec, action, this) == s)
                    return s;

                // Leaves the switch for the shared code below. That code is reached either here,
                // when the first animate returned without suspending, or through case 1.
                break;

            case 1:

                ResultKt.throwOnFailure(result);

                break;

            case 2:

                // Resumed after the second animation, so nothing is left to run.
                ResultKt.throwOnFailure(result);

                return Unit.INSTANCE;

            default:

                throw new IllegalStateException(
                        c_2.o("", ""));
        }

        // Built here and not reused from case 0, because this code also runs after case 1, where
        // case 0's locals never existed.
        AnimationSpec spec =
                AnimationSpecKt.tween(
                        200, 0, animation.AnimationSpecs.springSpec
                );

        ValueSetterAction action = new ValueSetterAction(second, 9);

        // Set before the second animate so its resumption enters case 2 and does not restart this
        // animation.
        n = 2;

        if (SuspendAnimationKt.animate(0f, 1f, 0.0f, spec, action, this) == s)
            return s;

        return Unit.INSTANCE;
    }
}
