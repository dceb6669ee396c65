/*
 * Runs a timed three-stage reveal as a resumable coroutine. After 200 ms the first flag turns
 * true. 1950 ms later it turns false as the second turns true, and 1850 ms after that the second
 * turns false as the third turns true, about 4000 ms in all. The step field records where to
 * resume, so each delay sets it before suspending, and a resumed call jumps past the work already
 * done. The three MutableState flags are shared with the code that reads them, so every setValue
 * is a visible state change.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.ComposeScreens;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class BlinkAnimation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the start, then 1, 2 or 3 after the first, second or third delay. Any
     * other value throws.
     */
    public int step;
    public final MutableState firstFlag;
    public final MutableState secondFlag;
    public final MutableState thirdFlag;

    public BlinkAnimation(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.firstFlag = mutableState;
        this.secondFlag = mutableState2;
        this.thirdFlag = mutableState3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BlinkAnimation(firstFlag, secondFlag, thirdFlag, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((BlinkAnimation) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read once here. this.step is written before each delay so the next call enters the
        // matching branch.
        int step = this.step;
        MutableState mutableState2 = this.secondFlag;
        MutableState mutableState = this.firstFlag;
        // Shows the flags one after another: first, then second, then third.
        firstFlagShown:
        {
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        if (step != 3) {
                            // Reached only if step holds something outside 0 to 3.
                            throw new IllegalStateException(ComposeScreens.decodeString("", ""));
                        }
                        // Resumed after the 1850 ms delay: rethrows a failed result, then performs
                        // the same final handoff as the straight-through path at the end.
                        ResultKt.throwOnFailure(result);
                        mutableState2.setValue(Boolean.FALSE);
                        this.thirdFlag.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                    // Resumed after the 1950 ms delay: jumps straight to hiding the first flag.
                    break firstFlagShown;
                }
                // Resumed after the 200 ms delay: falls through to showing the first flag.
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // Set before suspending so that a resume lands in the step 1 branch and does not
                // repeat the first delay.
                this.step = 1;
                if (DelayKt.delay(200L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // The first flag becomes visible only after the 200 ms wait, whether delay returned at
            // once or the call resumed.
            mutableState.setValue(Boolean.TRUE);
            this.step = 2;
            if (DelayKt.delay(1950L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The first flag is cleared in the same pass that sets the second, so the two never read
        // true together after this point.
        mutableState.setValue(Boolean.FALSE);
        mutableState2.setValue(Boolean.TRUE);
        this.step = 3;
        if (DelayKt.delay(1850L, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        mutableState2.setValue(Boolean.FALSE);
        this.thirdFlag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
