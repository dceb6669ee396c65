/*
 * Has IapManager.loadLocaleInfo run for IAPActivityV2 and completes with Unit once that call
 * returns. Label 0 makes the call and passes on the suspend marker if loadLocaleInfo suspends.
 * Label 1 handles the resume and only rethrows a failure. Any other label throws
 * IllegalStateException.
 */
package app.iap2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;

public final class IapRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // resume point of the state machine
    public int label;
    public final IAPActivityV2 activity;

    public IapRestoreCoroutine(IAPActivityV2 iAPActivityV2, Continuation continuation) {
        super(2, continuation);
        activity = iAPActivityV2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IapRestoreCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapRestoreCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;

        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // If loadLocaleInfo resumed with a failure, it is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            IapManager iapManager = IapManager.INSTANCE;
            // label is set before the call so that a resume after suspension lands in the label 1
            // branch and loadLocaleInfo is not called again.
            label = 1;
            // The result is discarded; it is compared only to the suspend marker.
            if (iapManager.loadLocaleInfo(activity, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        
        return Unit.INSTANCE;
    }
}
