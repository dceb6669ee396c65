/*
 * A suspending task that calls AppUiHelper.resetPreferenceFlags once and then finishes with Unit.
 * stage is 0 before the call and 1 once it has resumed; any other value throws
 * IllegalStateException.
 */
package app.debug;

import kotlin.coroutines.Continuation;
import app.workout.AppUiHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The int goes to SuspendLambda as its arity; create passes 2, matching the two-argument
     * invoke.
     */
    public DelayCoroutine(int stage, Continuation completion) {
        super(stage, completion);
    }


    /**
     * Ignores value and builds a new instance bound to completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        DelayCoroutine coroutine = new DelayCoroutine(2, completion);

        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DelayCoroutine supplierInstance = (DelayCoroutine) create((CoroutineScope) scope, (Continuation) continuation);

        return supplierInstance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;


       switch (stage) {
          case 0:
             ResultKt.throwOnFailure(result);

             // Set before the call so that, if it suspends, the resume goes to case 1 instead of
             // calling again.
             this.stage = 1;

             if (AppUiHelper.resetPreferenceFlags((Continuation) this) == suspended) {
                return suspended;
             }
             break;
          case 1:
             // Rethrows any failure delivered when resetPreferenceFlags resumes.
             ResultKt.throwOnFailure(result);
             break;
          default:
             throw new IllegalStateException(
                     (com.bumptech.glide.c_2.o("", "")));
       }

       return Unit.INSTANCE;
    }

    public int stage;
}
