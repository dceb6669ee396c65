/*
 * Coroutine body that sets WorkoutUpdates.updatedFlow to true once. create always builds a
 * two-parameter instance, whatever arity was given to the constructor, and invoke runs it from the
 * start. The state machine has two states, but the write never suspends, so a single pass finishes
 * it.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagSetterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public FlagSetterCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FlagSetterCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagSetterCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Label 1 is the resumption state; any label other than 0 or 1 throws.
        if (state != 0) {
            if (state == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.flow.MutableStateFlow updatedFlow = app.payment.WorkoutUpdates.updatedFlow;
        Boolean value = Boolean.TRUE;
        // label moves to 1 before the write, matching the state-1 branch that would follow a
        // suspension.
        this.label = 1;
        updatedFlow.getClass();
        // A state flow keeps only its latest value, so setting true again when it is already true
        // gives collectors nothing new.
        updatedFlow.setValue(value);
        // setValue does not suspend, so Unit never equals the marker and the body returns Unit.
        if ((Object) Unit.INSTANCE == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
