/*
 * Waits 100 ms, runs SpringSequence under coroutineScope so both angle animations finish, and then
 * sets visible to true. n goes from 0 to 1 before the delay and from 1 to 2 before the scoped
 * wait. Each resumption rethrows a failed result before going on. visible is set either on the
 * direct path or in the n == 2 branch, depending on whether coroutineScope suspended, and each run
 * sets it once.
 */
package animation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState angleOut;
    public final MutableFloatState angleIn;
    public final MutableState visible;
    /**
     * Resume point: 0 on entry, 1 after the delay, 2 after the scoped spring run. Any other value
     * throws.
     */
    public int n;

    public DelayedFlagSetter(
            Continuation cont,
            MutableState visibleState,
            MutableFloatState p,
            MutableFloatState q) {

        super(2, cont);

        angleOut = p;
        angleIn = q;
        visible = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {

        // The receiver scope is not kept, because the spring work opens its own scope through
        // coroutineScope.
        return new DelayedFlagSetter(cont, visible, angleOut, angleIn);
    }

    @Override
    public final Object invoke(Object value, Object cont) {

        return ((DelayedFlagSetter)create((CoroutineScope)value,
                (Continuation)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (n == 0) {

            ResultKt.throwOnFailure(result);

            // Set before the delay so that a suspended resumption enters the n == 1 branch.
            n = 1;

            Object delayResult = DelayKt.delay(100, this);

            if (delayResult != s) {
                delayResult = Unit.INSTANCE;
            }

            if (delayResult == s)
                return s;

        } else if (n == 1) {

            // Resumed after the delay, then falls through to start the springs.
            ResultKt.throwOnFailure(result);

        } else if (n == 2) {

            // Resumed after coroutineScope returned, so both angle animations have completed.
            ResultKt.throwOnFailure(result);

            visible.setValue(Boolean.TRUE);

            return Unit.INSTANCE;

        } else {

            throw new IllegalStateException(
                    c_2.o("", ""));
        }

        // This instance serves as a template: its invoke builds a fresh copy through create for
        // the actual run.
        SpringSequence seq =
                new SpringSequence(angleOut, angleIn, null);

        n = 2;

        // coroutineScope suspends until the block and every coroutine it launched complete. This
        // ordering is what keeps visible false until SpringAngleOut and SpringAngleIn have both
        // ended.
        if (CoroutineScopeKt.coroutineScope(seq, this) == s)
            return s;

        visible.setValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
