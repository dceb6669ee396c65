/*
 * Hands two pairs of coroutine objects, built around four shared d_2 values, to i0_2.r on a
 * timeline set by two caller-given delays. It first waits firstDelay ms and passes
 * FloatAnimationJob and FloatResetCoroutine with the receiving scope. It then waits secondDelay ms
 * plus a fixed 500 ms and passes FloatOneCoroutine and ScaleOutSequence the same way. Each stage
 * case repeats the rest of the timeline, so resuming at any suspension point runs only the steps
 * that are left. The scope given to create is kept in a field because it must survive every
 * suspension.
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
import p0.d_2;

public final class DelayedLaunchSequence extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 means fresh, 1 means after the first wait, 2 means after the second and 3 means after the
     * fixed 500 ms. Other values throw.
     */
    public int stage;
    /**
     * Holds the receiving CoroutineScope. It is set in create and rewritten before each
     * suspension, because locals are lost once invokeSuspend returns the suspended marker.
     */
    public Object scope;
    /**
     * Milliseconds before the first pair, widened to long for delay. A value of zero or below
     * makes delay return at once.
     */
    public final int firstDelay;
    /**
     * Extra milliseconds before the fixed 500 ms wait. For example, firstDelay 100 and secondDelay
     * 200 hand over the first pair near 100 ms and the second near 100 + 200 + 500 = 800 ms.
     */
    public final int secondDelay;
    public final d_2 firstState;
    public final d_2 secondState;
    public final d_2 thirdState;
    public final d_2 fourthState;

    public DelayedLaunchSequence(int i, int i2, d_2 animatable, d_2 animatable2, d_2 animatable3, d_2 animatable4, Continuation continuation) {
        super(2, continuation);
        this.firstDelay = i;
        this.secondDelay = i2;
        this.firstState = animatable;
        this.secondState = animatable2;
        this.thirdState = animatable3;
        this.fourthState = animatable4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DelayedLaunchSequence sequence = new DelayedLaunchSequence(firstDelay, secondDelay, firstState, secondState, thirdState, fourthState, continuation);
        // Without this, stage 0 would find no scope to cast.
        sequence.scope = obj;
        return sequence;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DelayedLaunchSequence) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineScope coroutineScope;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                coroutineScope = (CoroutineScope) scope;
                long j = firstDelay;
                this.scope = coroutineScope;
                this.stage = 1;
                if (DelayKt.delay(j, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // Both objects of a pair go to i0_2.r in the same step, with no wait between them,
                // so they are handed over together.
                i0_2.r(coroutineScope, null, new FloatAnimationJob(firstState, null), 3);
                i0_2.r(coroutineScope, null, new FloatResetCoroutine(secondState, null), 3);
                long j2 = secondDelay;
                this.scope = coroutineScope;
                this.stage = 2;
                if (DelayKt.delay(j2, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                this.scope = coroutineScope;
                this.stage = 3;
                if (DelayKt.delay(500L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                i0_2.r(coroutineScope, null, new FloatOneCoroutine(thirdState, null), 3);
                i0_2.r(coroutineScope, null, new ScaleOutSequence(fourthState, null), 3);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure($result);
                // Recovers the scope stored before the first suspension. From here this case
                // mirrors case 0 after its first wait.
                coroutineScope = (CoroutineScope) this.scope;
                i0_2.r(coroutineScope, null, new FloatAnimationJob(firstState, null), 3);
                i0_2.r(coroutineScope, null, new FloatResetCoroutine(secondState, null), 3);
                long j22 = secondDelay;
                this.scope = coroutineScope;
                this.stage = 2;
                if (DelayKt.delay(j22, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                this.scope = coroutineScope;
                this.stage = 3;
                if (DelayKt.delay(500L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                i0_2.r(coroutineScope, null, new FloatOneCoroutine(thirdState, null), 3);
                i0_2.r(coroutineScope, null, new ScaleOutSequence(fourthState, null), 3);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure($result);
                coroutineScope = (CoroutineScope) this.scope;
                this.scope = coroutineScope;
                this.stage = 3;
                if (DelayKt.delay(500L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                i0_2.r(coroutineScope, null, new FloatOneCoroutine(thirdState, null), 3);
                i0_2.r(coroutineScope, null, new ScaleOutSequence(fourthState, null), 3);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure($result);
                coroutineScope = (CoroutineScope) this.scope;
                i0_2.r(coroutineScope, null, new FloatOneCoroutine(thirdState, null), 3);
                i0_2.r(coroutineScope, null, new ScaleOutSequence(fourthState, null), 3);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
    }
}
