/*
 * When enabled is true, launches AnimateScaleJob on the first state and PulseScaleJob on the
 * second as two separate children of the receiving scope, then completes at once. It never
 * suspends itself, so it needs no resume state. The two children run at the same time,
 * independently of each other. create stores the receiving scope in a field, and invokeSuspend
 * reads it from there.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

// When enabled, launches the scale and pulse animations side by side.
public final class PairedAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope received through create. The children are launched into it.
     */
    public Object scope;
    public final boolean enabled;
    public final MutableFloatState first;
    public final MutableFloatState second;

    public PairedAnimationJob(boolean bl, MutableFloatState animatedFloat, MutableFloatState animatedFloat2, Continuation continuation2) {
        super(2, continuation2);
        this.enabled = bl;
        this.first = animatedFloat;
        this.second = animatedFloat2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        PairedAnimationJob job = new PairedAnimationJob(this.enabled, this.first, this.second, continuation2);
        job.scope = object;
        return job;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PairedAnimationJob)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This body runs only once, so there is just the initial failure check and no state
        // dispatch.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        // When false, nothing is launched and the job ends with Unit.
        if (this.enabled) {
            // The first state goes straight back to 1.0, while the second gets the grow-and-return
            // pulse. Each child is built with a null continuation, and launch supplies one when it
            // starts the child.
            CoroutineBuilders.launch(coroutineScope, null, new AnimateScaleJob(this.first, null), 3);
            CoroutineBuilders.launch(coroutineScope, null, new PulseScaleJob(this.second, null), 3);
        }
        return Unit.INSTANCE;
    }
}
