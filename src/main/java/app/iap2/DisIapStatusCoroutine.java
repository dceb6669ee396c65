/*
 * Logs a single EventLogger event for DisIapActivity when the activity's status code is 2, and
 * otherwise does nothing. It finishes in one pass without suspending and returns Unit in both
 * cases.
 */
package app.iap2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.workout4.EventLogger;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity;

public final class DisIapStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DisIapActivity activity;

    public DisIapStatusCoroutine(DisIapActivity disIapActivity, Continuation continuation) {
        super(2, continuation);
        activity = disIapActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisIapStatusCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisIapStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume argument is rethrown before the status is read.
        ResultKt.throwOnFailure(obj);

        int i = DisIapActivity.INITIAL_STATE;
        DisIapActivity disIapActivity = activity;
        // Only status 2 logs; for example, status 1 or 3 skips the event and goes straight to
        // returning Unit.
        if (disIapActivity.getStatusCode() == 2) {
            EventLogger eventLogger = EventLogger.INSTANCE;
            String decodeString = com.bumptech.glide.c_2.o("", "");
            eventLogger.getClass();
            EventLogger.logEvent(disIapActivity, decodeString);
        }
        
        return Unit.INSTANCE;
    }
}
