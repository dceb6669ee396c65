/*
 * Drives angle from 90 down to 0 through FloatAnimator.animate, with 300 and the shared easing,
 * and completes when that call returns. Updates go to a ValueSetterAction2 built from angle and
 * the constant 5. n is 0 on entry and 1 after resuming, and any other value throws.
 */
package animation;

import androidx.compose.animation.core.Easing;
import app.ui.animation2.FloatAnimator;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class SpringAngleOut extends SuspendLambda implements Function2<Object, Object, Object> {

    public int n;
    public final MutableFloatState angle;

    public SpringAngleOut(MutableFloatState input, Continuation cont) {

        super(2, cont);
        angle = input;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {

        return new SpringAngleOut(angle, cont);
    }

    @Override
    public final Object invoke(Object value, Object cont) {

        return ((SpringAngleOut)create((CoroutineScope)value, (Continuation)cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (n == 0) {

            ResultKt.throwOnFailure(result);

            // Despite the field's name, this is an Easing curve passed to FloatAnimator, not a
            // spring specification.
            Easing spec = animation.AnimationSpecs.springSpec;

            ValueSetterAction2 action = new ValueSetterAction2(angle, 5);

            // Must be set before animate, or a resumption would restart the animation from 90.
            n = 1;

            if (FloatAnimator.animate(90f, 0f, 300, spec, action, this) == s)
                return s;

        } else if (n == 1) {

            // A failed result is rethrown here. A successful one finishes the body.
            ResultKt.throwOnFailure(result);

        } else {

            throw new IllegalStateException(
                    c_2.o("", ""));
        }

        return Unit.INSTANCE;
    }
}
