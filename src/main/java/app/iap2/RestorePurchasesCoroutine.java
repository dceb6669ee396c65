/*
 * Suspend lambda that calls IapManager.purchaseLifetime for an IAPActivity, labelled from the
 * activity's purchase state via PurchaseLogger.resolveLabel, with an IapActivityResultAction of
 * kind 1 as the result callback. Its state field makes invokeSuspend a two-step machine: the first
 * call starts the purchase, and a later resume only checks the result.
 */
package app.iap2;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.ComposeScreens;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;

public final class RestorePurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IAPActivity activity;
    /**
     * 0 before the purchase call, 1 after it; other values throw IllegalStateException.
     */
    public int state;

    // === constructor ===
    public RestorePurchasesCoroutine(IAPActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = state;
        if (currentState != 0) {
            if (currentState != 1) {
                throw new IllegalStateException(ComposeScreens.decodeString("", ""));
            }
            // Resume path: the suspended purchase call has finished, so only its failure is
            // rethrown.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);

            IapManager manager = IapManager.INSTANCE;
            int requestCode = IAPActivity.INITIAL_STATE;
            IAPActivity host = activity;
            final String label = PurchaseLogger.resolveLabel(host.getPurchaseState());

            IapActivityResultAction resultAction = new IapActivityResultAction(host, 1);
            // Must be set before the call: if purchaseLifetime suspends, resumption re-enters with
            // state 1 rather than repeating the purchase.
            state = 1;
            if (manager.purchaseLifetime(host, label, resultAction, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RestorePurchasesCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new RestorePurchasesCoroutine(activity, p2);
    }

}
