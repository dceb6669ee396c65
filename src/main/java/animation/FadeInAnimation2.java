/*
 * Animates from 0 to 1 with a 200 ms tween that has no start delay and uses the shared easing,
 * then completes. Each frame goes to a ValueSetterAction built from state and the constant 7. n is
 * 0 on entry and 1 once animate resumes. Any other value throws.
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

public final class FadeInAnimation2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState state;
    public int n;

    public FadeInAnimation2(MutableFloatState state, Continuation cont) {

        super(2, cont);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {

        return new FadeInAnimation2(state, cont);
    }

    @Override
    public final Object invoke(Object value, Object cont) {

        return ((FadeInAnimation2)create((CoroutineScope)value, (Continuation)cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (n == 0) {

            ResultKt.throwOnFailure(result);

            // The arguments are duration 200 ms, delay 0 and the easing. At 100 ms the time
            // fraction is 0.5, and the value is the easing's output at 0.5, not 0.5 itself.
            AnimationSpec spec =
                    AnimationSpecKt.tween(200, 0, animation.AnimationSpecs.springSpec);

            ValueSetterAction action = new ValueSetterAction(state, 7);

            n = 1;

            // The animation starts at 0 with velocity 0. n is set first so that the suspended
            // resume enters the n == 1 branch.
            if (SuspendAnimationKt.animate(0f, 1f, 0.0f, spec, action, this) == s)
                return s;

        } else if (n == 1) {

            // Rethrows if the animation resumed with a failure. Otherwise the body is finished.
            ResultKt.throwOnFailure(result);

        } else {

            throw new IllegalStateException(
                    c_2.o("", ""));
        }

        return Unit.INSTANCE;
    }
}
