/*
 * Runs a Kotlin suspend-lambda state machine that animates a float from 0 to 1 over 300 ms with
 * linear easing. Each value is handed to a ValueSetterAction built from the shared
 * MutableFloatState and the tag 22. create makes a fresh instance for each launch, and invoke runs
 * it. invokeSuspend branches on label: 0 starts the animation and 1 is the resumption after it
 * ends.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.runtime.MutableFloatState;

import animation.ValueSetterAction;

import com.bumptech.glide.c_2;

public final class ProgressCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableFloatState progressState;

    public ProgressCollector(MutableFloatState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.progressState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ProgressCollector(this.progressState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        if (step == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Animates the progress value from 0 to 1.
            TweenSpec spec = androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getLinearEasing());
            ValueSetterAction setter = new ValueSetterAction(this.progressState, 22);
            // The label is set before suspending so that a resume enters the step-1 branch instead
            // of starting the animation again.
            this.label = 1;
            // The arguments are the initial value 0, the target value 1 and an initial velocity of
            // 0, followed by the tween spec and the setter.
            if (SuspendAnimationKt.animate(0.0F, 1.0F, 0.0F, spec, setter, this) == suspended) {
                return suspended;
            }
        } else if (step != 1) {
            // Any other label means the lambda was resumed in a state it never recorded.
            throw new IllegalStateException(c_2.o("", ""));
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
