/*
 * Coroutine that connects to billing through IapManager.connectBilling. If that succeeds and the
 * activity was started with a saved bundle, it reprocesses the current purchase state. The Boolean
 * result arrives either directly in label 0 or as the resumed value in label 1.
 */
package app.iap2;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;

public final class IapBundleCheckAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IAPActivity $activity;
    public final Bundle $startBundle;
    public int label;

    public IapBundleCheckAction(IAPActivity iApActivity, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.$activity = iApActivity;
        this.$startBundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IapBundleCheckAction(this.$activity, this.$startBundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapBundleCheckAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label is set to 1 first, so a suspended connectBilling resumes into case 1,
                // where obj carries the same Boolean.
                obj2 = IapManager.connectBilling(this.$activity, this);
                if (obj2 == coroutinesingletons) {
                    return coroutinesingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                obj2 = obj;
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // Both conditions are needed. Example: connectBilling yields true but startBundle is null,
        // so processPurchase is skipped. A false result skips it whatever the bundle is.
        if (((Boolean) obj2).booleanValue() && this.$startBundle != null) {
            IAPActivity iapactivity = this.$activity;
            // false is passed here, whereas IapActivityResultAction passes true for the same call.
            iapactivity.processPurchase(iapactivity.getPurchaseState(), false);
        }
        return Unit.INSTANCE;
    }
}
