/*
 * Implements a two-step press pulse on the alpha state: it animates from 1.0 down to 0.97 in 100
 * ms, then back from 0.97 to 1.0 in 100 ms, both with FastOutSlowIn easing. Each step reports
 * values to its own ValueSetterAction, built with codes 1 and 2. label is 1 while the dip runs and
 * 2 while the return runs, so a resume continues with the next step. The sequence runs once and
 * then returns Unit.
 */
package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PulseLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState alpha;
    public int label;

    public PulseLoop(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.alpha = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PulseLoop(this.alpha, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PulseLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        MutableFloatState animatedFloat = this.alpha;
        // Label 0 starts the dip; label 1 falls through to the return leg; label 2 means both legs
        // are done.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FiniteAnimationSpec tween = AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing());
            ValueSetterAction valueSetterAction = new ValueSetterAction(animatedFloat, 1);
            this.label = 1;
            // Scales from 1.0 to 0.97 at velocity 0; if it finishes without suspending, control
            // goes straight on to the return leg below.
            if (SuspendAnimationKt.animate(1.0f, 0.97f, 0.0f, tween, valueSetterAction, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0, 1 or 2 throws.
            if (i != 2) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            // Resume after the return leg, so the pulse is complete.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // The return leg uses the same 100 ms FastOutSlowIn tween, giving a full pulse of about
        // 200 ms.
        FiniteAnimationSpec tween2 = AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing());
        ValueSetterAction valueSetterAction2 = new ValueSetterAction(animatedFloat, 2);
        this.label = 2;
        // Animates from 0.97 back to 1.0, so alpha ends where it began.
        if (SuspendAnimationKt.animate(0.97f, 1.0f, 0.0f, tween2, valueSetterAction2, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
