/*
 * Connects billing for DisIapActivity through IapManager.connectBilling and then launches the
 * purchase, but only when the connection succeeded and a saved Bundle was supplied. invokeSuspend
 * is a two-state machine. With label 0 it starts the connection and may return the suspend marker.
 * With label 1 it resumes with the Boolean result. Any other label throws.
 */
package app.iap2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity;

public final class DisIapBundleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // resume point of the state machine
    public int label;
    public final DisIapActivity activity;
    /**
     * May be null; in that case billing still connects, but no purchase is launched.
     */
    public final Bundle bundle;

    public DisIapBundleCoroutine(DisIapActivity disIapActivity, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        activity = disIapActivity;
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisIapBundleCoroutine(activity, bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisIapBundleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        DisIapActivity disIapActivity = activity;

        if (i != 0) {
            if (i != 1) {
                // Reached only when label holds something other than 0 or 1.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            IapManager iapManager = IapManager.INSTANCE;
            // label is set before the call so that, if connectBilling suspends, the resumed
            // invokeSuspend takes the label 1 branch and reads obj as the result instead of
            // connecting again.
            label = 1;
            iapManager.getClass();
            Object connectBilling = IapManager.connectBilling(disIapActivity, this);
            if (connectBilling == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = connectBilling;
        }
        // The cast expects connectBilling to yield a Boolean. Example: true with a non-null bundle
        // calls launchPurchase(true); false, or a null bundle, just returns Unit.
        if (((Boolean) obj).booleanValue() && bundle != null) {
            disIapActivity.launchPurchase(true);
        }

        return Unit.INSTANCE;
    }
}
