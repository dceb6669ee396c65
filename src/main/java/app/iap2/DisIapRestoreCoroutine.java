/*
 * Has IapManager.loadLocaleInfo run for DisIapActivity and completes with Unit once that call
 * returns. With label 0 it makes the call and passes on the suspend marker if loadLocaleInfo
 * suspends. The resumed call, with label 1, only checks the result for a failure. Any other label
 * throws IllegalStateException.
 */
package app.iap2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity;

public final class DisIapRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // resume point of the state machine
    public int label;
    public final DisIapActivity activity;

    public DisIapRestoreCoroutine(DisIapActivity disIapActivity, Continuation continuation) {
        super(2, continuation);
        activity = disIapActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisIapRestoreCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisIapRestoreCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;

        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // Rethrows the failure that loadLocaleInfo resumed with, if there was one.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            IapManager iapManager = IapManager.INSTANCE;
            // label is set before the call so that a resume after suspension goes straight to the
            // label 1 branch and does not call loadLocaleInfo a second time.
            label = 1;
            // The returned value is discarded; the only thing checked is whether it is the suspend
            // marker.
            if (iapManager.loadLocaleInfo(activity, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return Unit.INSTANCE;
    }
}
