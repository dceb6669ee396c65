/*
 * Connects billing for the activity and, when the connection reports true and a saved-state bundle
 * was given, calls trackAndFinish on the activity. The only suspension point is
 * IapManager.connectBilling; label 0 starts it and label 1 resumes with its result.
 */
package app.iap3;

import android.os.Bundle;

import kotlin.coroutines.Continuation;

import app.iap2.IapManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapBundleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IapActivityV3 activity;
    public int label;
    public final Bundle savedState;

    public IapBundleCoroutine(IapActivityV3 iapActivityV3, Bundle bundle, Continuation continuation2) {
        super(2, continuation2);
        this.activity = iapActivityV3;
        this.savedState = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; each copy keeps only the activity and the bundle.
        return new IapBundleCoroutine(this.activity, this.savedState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IapBundleCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IapActivityV3 target;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        IapActivityV3 activity = this.activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
            target = activity;
        } else {
            ResultKt.throwOnFailure(obj);
            IapManager iapManager = IapManager.INSTANCE;
            this.label = 1;
            iapManager.getClass();
            // obj is reused for the billing result, so on both the direct and the resumed path it
            // holds the Boolean that the check below reads.
            obj = IapManager.connectBilling(activity, this);
            target = activity;
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null bundle or a false result ends with Unit and no further action; a non-Boolean
        // result would fail the cast.
        if (((Boolean) obj).booleanValue() && this.savedState != null) {
            IapActivityV3.Companion.trackAndFinish(target, "", 4, false);
        }
        return Unit.INSTANCE;
    }
}
