/*
 * Hands four coroutine objects, each built around one of four shared MutableStates, to i0_2.r with
 * the receiving scope on a fixed timeline. After 224 ms it passes ProgressFadeJob for the first
 * state. After a further 673 ms, about 897 ms in, it passes DelayedFadeCoroutine,
 * DelayedLoopCoroutine and ShimmerSequence for the other three, in that order. Each stage case
 * repeats what remains of the timeline, so a resume at either wait continues without replaying
 * earlier steps. The scope given to create lives in a field because it must survive both
 * suspensions.
 */
package app.animation;

import av.i0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.runtime.MutableState;

public final class StaggeredLaunchSequence extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 means fresh, 1 means after the 224 ms wait and 2 means after the 673 ms wait. Other values
     * throw.
     */
    public int stage;
    /**
     * Holds the CoroutineScope from create. It is rewritten before each wait because locals do not
     * survive returning the suspended marker.
     */
    public Object scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public StaggeredLaunchSequence(MutableState animatedFloat, MutableState animatedFloat2, MutableState animatedFloat3, MutableState animatedFloat4, Continuation continuation) {
        super(2, continuation);
        this.firstState = animatedFloat;
        this.secondState = animatedFloat2;
        this.thirdState = animatedFloat3;
        this.fourthState = animatedFloat4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StaggeredLaunchSequence sequence = new StaggeredLaunchSequence(firstState, secondState, thirdState, fourthState, continuation);
        // Without this, stage 0 would cast a null scope and pass it on to i0_2.r.
        sequence.scope = obj;
        return sequence;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StaggeredLaunchSequence) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope coroutineScope;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                coroutineScope = (CoroutineScope) scope;
                this.scope = coroutineScope;
                this.stage = 1;
                if (DelayKt.delay(224L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // Only the first state's object is handed over before the second wait, so it goes
                // out 673 ms ahead of the other three.
                i0_2.r(coroutineScope, null, new ProgressFadeJob(firstState, null), 3);
                this.scope = coroutineScope;
                this.stage = 2;
                if (DelayKt.delay(673L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // These three go to i0_2.r in one step, with no wait between them.
                i0_2.r(coroutineScope, null, new DelayedFadeCoroutine(secondState, null), 3);
                i0_2.r(coroutineScope, null, new DelayedLoopCoroutine(thirdState, null), 3);
                i0_2.r(coroutineScope, null, new ShimmerSequence(fourthState, null), 3);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure($result);
                // A stage 1 resume restores the scope and continues from the first hand-over, just
                // as case 0 does after a wait that did not suspend.
                coroutineScope = (CoroutineScope) this.scope;
                i0_2.r(coroutineScope, null, new ProgressFadeJob(firstState, null), 3);
                this.scope = coroutineScope;
                this.stage = 2;
                if (DelayKt.delay(673L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                i0_2.r(coroutineScope, null, new DelayedFadeCoroutine(secondState, null), 3);
                i0_2.r(coroutineScope, null, new DelayedLoopCoroutine(thirdState, null), 3);
                i0_2.r(coroutineScope, null, new ShimmerSequence(fourthState, null), 3);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure($result);
                coroutineScope = (CoroutineScope) this.scope;
                i0_2.r(coroutineScope, null, new DelayedFadeCoroutine(secondState, null), 3);
                i0_2.r(coroutineScope, null, new DelayedLoopCoroutine(thirdState, null), 3);
                i0_2.r(coroutineScope, null, new ShimmerSequence(fourthState, null), 3);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
    }
}
