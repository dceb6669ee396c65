/*
 * Implements a cross-fade coroutine: it animates the first state from 1 to 0 over 200 ms, sets
 * flag to false, then animates the second state from 0 to 1 over 200 ms, both with FastOutSlowIn
 * easing. label is 1 while the first fade runs and 2 while the second runs, so a resume continues
 * with the next step. flag changes only between the two fades, and only after the first has
 * completed.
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
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ToggleSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableState flag;
    public final MutableFloatState first;
    public final MutableFloatState second;

    /**
     * The continuation comes first in this constructor, unlike the other sequences;
     * StateDispatchSequence passes null there.
     */
    public ToggleSequence(Continuation continuation2, MutableState mutableState, MutableFloatState animatedFloat, MutableFloatState animatedFloat2) {
        super(2, continuation2);
        this.first = animatedFloat;
        this.flag = mutableState;
        this.second = animatedFloat2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ToggleSequence(continuation2, this.flag, this.first, this.second);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleSequence) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 starts the first fade, label 1 continues after it, and label 2 means both fades
        // are done.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Labels other than 0, 1 or 2 throw.
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            FiniteAnimationSpec tween = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
            ValueSetterAction valueSetterAction = new ValueSetterAction(this.first, 12);
            this.label = 1;
            // Fades first from 1.0 to 0.0 at velocity 0, reporting through a ValueSetterAction
            // built with code 12.
            if (SuspendAnimationKt.animate(1.0f, 0.0f, 0.0f, tween, valueSetterAction, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached on both the direct path and the label-1 resume, so flag becomes false exactly
        // once per run.
        this.flag.setValue(Boolean.FALSE);
        FiniteAnimationSpec tween2 = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
        ValueSetterAction valueSetterAction2 = new ValueSetterAction(this.second, 13);
        this.label = 2;
        // Raises second from 0.0 to 1.0 through a ValueSetterAction built with code 13; a resume
        // here returns through the label-2 branch.
        if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, tween2, valueSetterAction2, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
