/*
 * Connects billing for IAPActivityV2 through IapManager.connectBilling and, if the connection
 * succeeded and a saved Bundle was supplied, starts checkout with the activity's current status
 * code. The state machine has two states. Label 0 starts the connection and may suspend. Label 1
 * resumes with the Boolean result. Any other label throws IllegalStateException.
 */
package app.iap2;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;

public final class IapBundleCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // resume point of the state machine
    public int label;
    public final IAPActivityV2 activity;
    /**
     * May be null; in that case the connection still runs, but checkout is skipped.
     */
    public final Bundle bundle;

    public IapBundleCheckCoroutine(IAPActivityV2 iAPActivityV2, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        activity = iAPActivityV2;
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IapBundleCheckCoroutine(activity, bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapBundleCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        IAPActivityV2 iAPActivityV2 = activity;

        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            IapManager iapManager = IapManager.INSTANCE;
            // Set before the call so that a resume after suspension reads obj as the connection
            // result in the label 1 branch rather than connecting again.
            label = 1;
            iapManager.getClass();
            Object connectBilling = IapManager.connectBilling(iAPActivityV2, this);
            if (connectBilling == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = connectBilling;
        }
        // The cast expects connectBilling to produce a Boolean. Example: true with a non-null
        // bundle starts checkout; false, or a null bundle, returns Unit.
        if (((Boolean) obj).booleanValue() && bundle != null) {
            int i2 = IAPActivityV2.REQUEST_CODE;
            // This call passes an empty string and false, while IapListCallback calls
            // launchCheckout with its tag and true.
            iAPActivityV2.launchCheckout(iAPActivityV2.getStatusCode(), "", false);
        }

        return Unit.INSTANCE;
    }
}
