/*
 * Implements a single-step coroutine that drives the alpha state from 0.0 to 1.0 through
 * FloatAnimator.animate, with duration 500 and AnimationSpecs.springSpec easing. Values go to a
 * ValueSetterAction2 built with alpha and 8. ParallelAnimation launches it alongside
 * FadeOutSequence.
 */
package animation;

import androidx.compose.animation.core.Easing;
import app.ui.animation2.FloatAnimator;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class FadeInSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableFloatState alpha;

    public FadeInSequence(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.alpha = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FadeInSequence(this.alpha, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FadeInSequence) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 starts the animation and suspends; label 1 is the resume after it finishes.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Easing springSpec = animation.AnimationSpecs.springSpec;
            ValueSetterAction2 valueSetterAction2 = new ValueSetterAction2(this.alpha, 8);
            this.label = 1;
            // If animate returns without suspending, execution goes straight to the final return.
            if (FloatAnimator.animate(0.0f, 1.0f, 500, springSpec, valueSetterAction2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(c_2.o("", ""));
        } else {
            // Rethrows a failed resume, such as cancellation of the enclosing coroutineScope.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
