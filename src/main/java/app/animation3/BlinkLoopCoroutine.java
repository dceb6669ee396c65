/*
 * When enabled, sets a boolean state to true, to false after a 300 ms delay, and back to true
 * after another 300 ms. The label records which delay is pending, 1 after the first and 2 after
 * the second, so each resumption continues at the next write. The sequence runs once per launch,
 * with no repetition.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class BlinkLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Checked only on the first entry. When false, the block ends with no change to the state.
     */
    public final boolean $enabled;
    public final MutableState $opacity$delegate;
    public int label;

    public BlinkLoopCoroutine(boolean z, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
        this.$opacity$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlinkLoopCoroutine(this.$enabled, this.$opacity$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BlinkLoopCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Shows the state, hides it after 300 ms and shows it again 300 ms later.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        MutableState mutableState = this.$opacity$delegate;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                }
                ResultKt.throwOnFailure(obj);
                // The second delay finished: restore true, which is the final value.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // A disabled launch leaves the state as it was.
            if (!this.$enabled) {
                return Unit.INSTANCE;
            }
            mutableState.setValue(Boolean.TRUE);
            this.label = 1;
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths reach this write: a first entry whose delay returned directly, and a label 1
        // resumption.
        mutableState.setValue(Boolean.FALSE);
        this.label = 2;
        if (DelayKt.delay(300L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
