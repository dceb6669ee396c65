/*
 * Reads the first value emitted by the ExerciseSettings offset setting and returns it as this
 * suspend lambda's result. create builds a new instance per launch and invoke starts it at label
 * 0. invokeSuspend suspends inside FlowKt.first and is re-entered at label 1 with the value.
 */
package actioninfo;

import app.workout.data.ExerciseSettings;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import app.config.StoredSetting;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Tracks the state machine: 0 before the read and 1 after resuming from FlowKt.first; any
     * other value throws IllegalStateException.
     */
    public int label;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            // On resumption obj carries the emitted value or a failure, which is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            StoredSetting preferenceFlow = ExerciseSettings.INSTANCE.getOffset();
            this.label = 1;
            obj = FlowKt.first(preferenceFlow, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }

    public SyncCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
