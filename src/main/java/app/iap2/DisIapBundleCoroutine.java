package app.iap2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.continuation.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.suspend.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import util.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity;

public final class DisIapBundleCoroutine extends SuspendLambda implements Function2 {
    // resume point of the state machine
    public int label;
    public final DisIapActivity activity;
    public final Bundle bundle;

    public DisIapBundleCoroutine(DisIapActivity disIapActivity, Bundle bundle, Continuation2 continuation) {
        super(2, continuation);
        activity = disIapActivity;
        this.bundle = bundle;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DisIapBundleCoroutine(activity, bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisIapBundleCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        DisIapActivity disIapActivity = activity;

        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            IapManager iapManager = IapManager.INSTANCE;
            label = 1;
            iapManager.getClass();
            Object connectBilling = IapManager.connectBilling(disIapActivity, this);
            if (connectBilling == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = connectBilling;
        }
        if (((Boolean) obj).booleanValue() && bundle != null) {
            DisIapActivity.launchCheckout(disIapActivity, true);
        }

        return Unit.INSTANCE;
    }
}
