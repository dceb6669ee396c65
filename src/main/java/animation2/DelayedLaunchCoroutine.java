/*
 * Waits 250 ms in the given coroutine scope and then launches an AnimateStepCoroutine for the same
 * float state into that scope, so that animation starts after a fixed pause. The scope object
 * arrives through create and is kept in the scope field across the suspension. The step field
 * tells invokeSuspend whether it is starting or resuming.
 */
package animation2;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class DelayedLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int step;
    /**
     * Holds the CoroutineScope passed to create; it must outlive the delay because the launch
     * after it needs the scope.
     */
    public Object scope;

    public final MutableFloatState state;

    public DelayedLaunchCoroutine(MutableFloatState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        DelayedLaunchCoroutine coroutine = new DelayedLaunchCoroutine(this.state, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedLaunchCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        CoroutineScope scope;
        if (currentStep != 0) {
            if (currentStep == 1) {
                scope = (CoroutineScope) this.scope;
                // A failure delivered on resume, such as cancellation during the delay, is
                // rethrown here, so nothing is launched.
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            scope = (CoroutineScope) this.scope;
            // Stored again before suspending so the step-1 branch can read the scope back on
            // resume.
            this.scope = scope;
            this.step = 1;
            if (DelayKt.delay(250L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Reached both on resume and when delay returns without suspending; the child is built
        // with a null continuation and launched with null and 3 as the other arguments.
        CoroutineBuilders.launch(scope, null, new AnimateStepCoroutine(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
