/*
 * Coroutine that shows a waiting state, pauses, and then either handles an existing purchase or
 * launches a new one for IAPActivityV2 through IapManager.launchPurchase. Labels 1 and 2 are the
 * two delay resumptions. Label 3 resumes after launchPurchase, and the coroutine then simply ends.
 * Its callbacks are ShowPurchaseSuccessAction variant 0 and PurchaseRetryAction variants 0 and 1.
 */
package app.iap2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;

public final class IapV2PurchaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IAPActivityV2 $activity;
    public final boolean $showAd;
    public final String $productId;
    public int label;

    public IapV2PurchaseAction(IAPActivityV2 iapactivityv2, boolean z, String str, Continuation continuation) {
        super(2, continuation);
        this.$activity = iapactivityv2;
        this.$showAd = z;
        this.$productId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IapV2PurchaseAction(this.$activity, this.$showAd, this.$productId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapV2PurchaseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        IAPActivityV2 activity = this.$activity;
        boolean showAd = this.$showAd;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                int initialState = IAPActivityV2.INITIAL_STATE;
                // The view model first receives DualBooleanState(true, showAd). It receives
                // DualBooleanState(false, showAd) only on the existing-purchase path below.
                activity.getViewModel().handleEvent(new DualBooleanState(true, showAd));
                // The pause lasts 4200 ms when showAd is true and 2000 ms otherwise. Both paths
                // continue into the shared check after the switch.
                if (showAd) {
                    this.label = 1;
                    if (DelayKt.delay(4200L, this) == coroutinesingletons) {
                        return coroutinesingletons;
                    }
                } else {
                    this.label = 2;
                    if (DelayKt.delay(2000L, this) == coroutinesingletons) {
                        return coroutinesingletons;
                    }
                }
                break;
            case 1:
            // Labels 1 and 2 both fall through to the purchase check, so the length of the delay
            // is the only difference between them.
            case 2:
                ResultKt.throwOnFailure(obj);
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        IapManager iapManager = IapManager.INSTANCE;
        // If any purchase already exists, no new purchase is launched. Instead, the activity
        // processes its current purchase state with "" and false.
        if (IapManager.hasAnyPurchase()) {
            int initialState = IAPActivityV2.INITIAL_STATE;
            activity.getViewModel().handleEvent(new DualBooleanState(false, showAd));
            activity.processPurchase(activity.getPurchaseState(), "", false);
            return Unit.INSTANCE;
        }
        // The extra string is supplied only when showAd is true; otherwise launchPurchase gets
        // null.
        String str = showAd ? com.bumptech.glide.c_2.o("", "") : null;
        int initialState = IAPActivityV2.INITIAL_STATE;
        String productType = PurchaseLogger.resolveLabel(activity.getPurchaseState());
        IAPActivityV2 iapactivityv2 = this.$activity;
        String productId = this.$productId;
        ShowPurchaseSuccessAction successAction = new ShowPurchaseSuccessAction(iapactivityv2, showAd, productId, 0);
        PurchaseRetryAction retryAction = new PurchaseRetryAction(iapactivityv2, showAd, 0);
        PurchaseRetryAction retryAction2 = new PurchaseRetryAction(iapactivityv2, showAd, 1);
        // label 3 is set first, so a suspended launchPurchase resumes into case 3, which returns
        // without running the check again.
        this.label = 3;
        // false is the boolean that IapV2PurchaseRetryAction sets to true.
        if (iapManager.launchPurchase(iapactivityv2, productId, str, productType, false, successAction, retryAction, retryAction2, this) == coroutinesingletons) {
            return coroutinesingletons;
        }
        return Unit.INSTANCE;
    }
}
