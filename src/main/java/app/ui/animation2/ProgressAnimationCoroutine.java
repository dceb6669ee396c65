/*
 * Coroutine body that runs a two-step pulse on the target state around showing the indicator: it
 * invokes the start action, marks the indicator visible, runs both animations with the same tween
 * spec, then marks it hidden. label records how far it got, so a resumed call continues after the
 * animation that suspended.
 */
package app.ui.animation2;

import app.animation.FloatStateSetter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import dispatch.AnimationDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import motion.AnimateFloatFunction;
import androidx.compose.animation.core.AnimationSpec;
import motion.AnimationSpecs;
import motion.Easing;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ProgressAnimationCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final Function0 onStart;
    public final MutableState isVisible;
    public final MutableState target;

    public ProgressAnimationCoroutine(Function0 startAction, MutableState isVisible, MutableState target, Continuation continuation) {
        super(2, continuation);
        this.onStart = startAction;
        this.isVisible = isVisible;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressAnimationCoroutine(this.onStart, this.isVisible, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Shrinks the target from 1.0 to 0.95 and back while isVisible is true.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;

        // Label 0 is a fresh start; label 1 resumes after the first animation and falls through to
        // the second; label 2 resumes after the second and only hides; any other label throws
        // IllegalStateException.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // onStart runs before visibility is set, and only on a fresh start.
            onStart.invoke();
            AnimationDispatcher animationDispatcher = FloatAnimator.dispatcher;
            isVisible.setValue(Boolean.TRUE);

            AnimationSpec animationSpec = AnimationSpecs.tween(100, 0, Easing.DEFAULT, 2);
            FloatStateSetter floatStateSetter = new FloatStateSetter(this.target, 2);
            // label is set before animate so that, if the call suspends, the resumed call lands in
            // the branch for the next step.
            this.label = 1;
            // When animate completes without suspending, control falls straight through to the
            // second animation within the same call.
            if (AnimateFloatFunction.animate(1.0f, 0.95f, animationSpec, floatStateSetter, this, 4) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            if (i != 2) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
            AnimationDispatcher animationDispatcher2 = FloatAnimator.dispatcher;
            isVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }

        AnimationSpec animationSpec2 = AnimationSpecs.tween(100, 0, Easing.DEFAULT, 2);
        FloatStateSetter floatStateSetter2 = new FloatStateSetter(this.target, 3);
        this.label = 2;
        if (AnimateFloatFunction.animate(0.95f, 1.0f, animationSpec2, floatStateSetter2, this, 4) == suspended) {
            return suspended;
        }

        AnimationDispatcher animationDispatcher2 = FloatAnimator.dispatcher;
        // Hiding happens on both paths: here when the second animation finished without
        // suspending, and in the label 2 branch after it resumed.
        isVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
