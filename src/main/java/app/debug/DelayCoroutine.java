package app.debug;

import app.continuation.Continuation2;
import app.workout.AppUiHelper;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;
import util.ResultKt;

public final class DelayCoroutine extends SuspendLambda implements Function2 {

    public DelayCoroutine(int stage, Continuation2 completion) {
        super(stage, completion);
    }


    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        DelayCoroutine coroutine = new DelayCoroutine(2, completion);

        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DelayCoroutine supplierInstance = (DelayCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);

        return supplierInstance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;


       switch (stage) {
          case 0:
             ResultKt.checkResult(result);

             this.stage = 1;

             if (AppUiHelper.resetPreferenceFlags((Continuation2) this) == suspended) {
                return suspended;
             }
             break;
          case 1:
             ResultKt.checkResult(result);
             break;
          default:
             throw new IllegalStateException(
                     (com.bumptech.glide.c_2.o("", "")));
       }

       return Unit.INSTANCE;
    }

    public int stage;
}
