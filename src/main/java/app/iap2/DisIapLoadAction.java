/*
 * Coroutine that starts a purchase for DisIapActivity through IapManager.launchPurchase and ends
 * once that call completes. It is a two-state machine: label 0 launches the purchase and may
 * suspend, and label 1 resumes after launchPurchase returns.
 */
package app.iap2;

import kotlin.coroutines.Continuation;
import app.guide.ActionHandler;
import app.reminder.AppStartupAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity;

public final class DisIapLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DisIapActivity $activity;
    public int label;

    public DisIapLoadAction(DisIapActivity activity, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisIapLoadAction(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisIapLoadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String str = com.bumptech.glide.c_2.o("", "");
                IapManager iapManager = IapManager.INSTANCE;
                int initialState = DisIapActivity.INITIAL_STATE;
                DisIapActivity activity = this.$activity;
                // The activity's status code is mapped through PurchaseLogger.resolveLabel before
                // it is handed to launchPurchase.
                String code = PurchaseLogger.resolveLabel(activity.getStatusCode());
                // The three callbacks reach launchPurchase in the order ActionHandler,
                // AppStartupAction(4), AppStartupAction(2). This differs from the order in which
                // the variables are declared here.
                ActionHandler actionHandler = new ActionHandler(activity, 8);
                AppStartupAction startupAction = new AppStartupAction(2);
                // label is set before the call so that, if launchPurchase suspends, the resumed
                // coroutine enters case 1.
                this.label = 1;
                // null goes in the slot where IapV2PurchaseAction passes an optional string. false
                // goes in the boolean slot where IapV2PurchaseRetryAction passes true.
                if (iapManager.launchPurchase(activity, str, null, code, false, actionHandler, new AppStartupAction(4), startupAction, this) == coroutinesingletons) {
                    return coroutinesingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the continuation was resumed in an invalid state.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
