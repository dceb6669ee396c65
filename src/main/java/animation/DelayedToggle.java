/*
 * Implements a timed coroutine that waits 3100 ms, then runs ParallelAnimation on both float
 * states, then animates the second state once more through FloatAnimator, and only then sets flag
 * to true. invokeSuspend is a resumable state machine. label records the last suspension point: 1
 * after the delay, 2 after the parallel block, 3 after the final animation. Each resume re-enters
 * at the matching step, so flag is set only after all earlier steps have completed.
 */
package animation;

import androidx.compose.animation.core.Easing;
import app.ui.animation2.FloatAnimator;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DelayedToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableState flag;
    public final MutableFloatState first;
    public final MutableFloatState second;

    public DelayedToggle(Continuation continuation2, MutableState mutableState, MutableFloatState animatedFloat, MutableFloatState animatedFloat2) {
        super(2, continuation2);
        this.first = animatedFloat;
        this.second = animatedFloat2;
        this.flag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayedToggle(continuation2, this.flag, this.first, this.second);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedToggle) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label selects the resume point; each branch first rethrows any failure delivered with
        // the resume.
        int i = this.label;
        MutableFloatState animatedFloat = this.second;
        parallel: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Resume after the final animation: sets flag the same way as the direct
                        // path at the end, because either path can finish the run.
                        if (i == 3) {
                            ResultKt.throwOnFailure(obj);
                            this.flag.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        }
                        // Labels other than 0 to 3 are not valid steps and throw.
                        throw new IllegalStateException(c_2.o("", ""));
                    }
                    ResultKt.throwOnFailure(obj);
                    // Resume after the parallel block jumps past it to the final animation.
                    break parallel;
                }
                // Resume after the delay falls through to start the parallel block.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(3100L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ParallelAnimation parallelAnimation = new ParallelAnimation(this.first, animatedFloat, null);
            this.label = 2;
            // coroutineScope suspends until ParallelAnimation and both fades it launches have
            // finished, so the final step never overlaps them.
            if (CoroutineScopeKt.coroutineScope(parallelAnimation, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Easing springSpec = animation.AnimationSpecs.springSpec;
        ValueSetterAction2 valueSetterAction2 = new ValueSetterAction2(animatedFloat, 7);
        this.label = 3;
        // The second state, already driven by FadeOutSequence inside the parallel block, is
        // animated again here from 1.0 to 0.95 with duration 500 and springSpec easing.
        if (FloatAnimator.animate(1.0f, 0.95f, 500, springSpec, valueSetterAction2, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
