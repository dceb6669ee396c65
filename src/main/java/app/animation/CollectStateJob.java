/*
 * Collects a flow built from a PagerController and passes each emitted value to a caller-supplied
 * Function1. The holder is wrapped in a ControllerReader, ComposeUtils.createFlow turns that
 * reader into a FlowOperator, and a ConsumerCollector wraps the block as the collector. In state
 * 0, invokeSuspend builds both and calls collect. In state 1 it resumes only once collection has
 * returned.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import app.flow.ConsumerCollector;
import app.workout.FlowOperator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pager.PagerController;
import runtime.ComposeUtils;
import kotlin.ResultKt;

// Collects a flow built from the controller's state and hands each value to the block.
public final class CollectStateJob extends SuspendLambda implements Function2 {
    public int state;
    public final PagerController holder;
    public final Function1 block;

    /**
     * The constructor takes the continuation, then the block, then the holder, unlike the field
     * order. create passes its arguments in that order.
     */
    public CollectStateJob(Continuation continuation, Function1 block, PagerController holder) {
        super(2, continuation);
        this.holder = holder;
        this.block = block;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new CollectStateJob(continuation2, block, holder);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CollectStateJob) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            // A new flow and a new reader are built on every run, so each launch collects from
            // scratch rather than sharing one collection.
            FlowOperator flow = ComposeUtils.createFlow(new ControllerReader(this.holder, 0));
            ConsumerCollector consumer = new ConsumerCollector(this.block, 1);
            this.state = 1;
            // collect returns only when the flow ends, so if the flow never completes, the job
            // stays suspended here until its scope cancels it.
            if (flow.collect(consumer, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
