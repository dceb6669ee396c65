/*
 * Animates a float state from the value it holds at launch to 1, with a duration argument of 500
 * and fast-out-slow-in easing, writing through a PropertySetterAction on the same state. Because
 * the start is read from the state rather than fixed, a relaunch continues from a partial value.
 * For example, 0.4 animates to 1 without jumping back to 0.
 */
package app.animation3;

import animation2.PropertySetterAction;
import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.EasingKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class AnimateToEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState $state;
    public int label;

    public AnimateToEndCoroutine(MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.$state = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimateToEndCoroutine(this.$state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimateToEndCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Animates from the current value to 1 over 500 ms.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Read on every entry, but its value is used as the start only on the first entry (label
        // 0). A resumption does not read it again.
        MutableFloatState animatedFloat = this.$state;
        if (i != 0) {
            if (i != 1) {
                // Reached only if the block is resumed after it completed, or with a label it
                // never sets.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            float f = animatedFloat.getFloatValue();
            PropertySetterAction propertySetterAction = new PropertySetterAction(animatedFloat, 14);
            // Recorded before suspending so the resumed call goes straight to completion without
            // restarting the animation.
            this.label = 1;
            FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
            if (FloatAnimator.animate(f, 1.0f, 500, EasingKt.getFastOutSlowInEasing(), propertySetterAction, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
