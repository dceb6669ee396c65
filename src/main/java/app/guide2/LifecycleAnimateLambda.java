/*
 * Coroutine body that builds an AnimateViewsLambda for the same fragment and offset. It passes
 * that lambda to androidx.lifecycle.c1_2.p together with the fragment's lifecycle and the RESUMED
 * state. Label 0 makes the call; if the call suspends, a resume with label 1 only rethrows a
 * failure or returns Unit.
 */
package app.guide2;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class LifecycleAnimateLambda extends SuspendLambda implements Function2 {

    public int label;

    public final GuideGoalFragment owner;

    /**
     * Horizontal start shift, forwarded unchanged to AnimateViewsLambda on each launch.
     */
    public final float offset;

    public LifecycleAnimateLambda(GuideGoalFragment guideGoalFragment, float f10, Continuation continuation) {
        super(2, continuation);
        this.owner = guideGoalFragment;
        this.offset = f10;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleAnimateLambda(this.owner, this.offset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleAnimateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = this.label;
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            GuideGoalFragment guideGoalFragment = this.owner;
            // The animation lambda gets a null continuation; this body hands it on as a value and
            // never runs it directly.
            AnimateViewsLambda animateViewsLambda = new AnimateViewsLambda(guideGoalFragment, this.offset, null);
            this.label = 1;
            if (androidx.lifecycle.c1_2.p(guideGoalFragment.getLifecycle(), Lifecycle.State.RESUMED, animateViewsLambda, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
