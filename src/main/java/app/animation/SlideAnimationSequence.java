/*
 * Calls FloatAnimator.animate from a caller-given offset back to 0 with the number 200 and the
 * easeInOut spec, handing the values to a ValueBinder around a MutableFloatState. It matches
 * PulseSequence except for the reversed range and the binder's second argument, which is 15
 * instead of 16. Stage 0 is a fresh run and stage 1 resumes after the call suspended. invoke
 * starts a fresh copy for each call, so runs don't share stage.
 */
package app.animation;

import animation.AnimationSpecs;
import animation.ValueBinder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.animation2.FloatAnimator;
import androidx.compose.runtime.MutableFloatState;

public final class SlideAnimationSequence extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int stage;
    /**
     * Start of the range, which always ends at 0. For example, 120f runs from 120 to 0, while 0f
     * gives an empty range.
     */
    public final float targetOffset;
    public final MutableFloatState offsetState;

    public SlideAnimationSequence(float f, MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.targetOffset = f;
        this.offsetState = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SlideAnimationSequence(targetOffset, offsetState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SlideAnimationSequence) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.stage = 1;
                // Stage 1 is stored first, so the resume only checks the result and returns Unit.
                if (FloatAnimator.animate(targetOffset, 0.0f, 200, animation.AnimationSpecs.easeInOut, new ValueBinder(offsetState, 15), this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
