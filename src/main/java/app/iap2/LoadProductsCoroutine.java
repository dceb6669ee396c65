/*
 * Suspend lambda that starts a lifetime purchase for an IAPActivity through IapManager. The
 * purchase is labelled from the activity's purchase state and uses an IapActivityResultAction of
 * kind 2 as its callback. invoke builds a fresh instance and runs it, and state tracks whether the
 * purchase call has been started.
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

public final class LoadProductsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IAPActivity activity;
    /**
     * 0 before the purchase call, 1 once it has started; any other value throws.
     */
    public int state;

    // === constructor ===
    public LoadProductsCoroutine(IAPActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.state == 0) {
            ResultKt.throwOnFailure(result);
            IapManager manager = IapManager.INSTANCE;
            int initialState = IAPActivity.INITIAL_STATE;
            IAPActivity host = this.activity;
            String label = PurchaseLogger.resolveLabel(host.getPurchaseState());
            IapActivityResultAction resultAction = new IapActivityResultAction(host, 2);
            // Set before calling, so that a resumption after suspension enters the state-1 branch
            // instead of starting a second purchase.
            this.state = 1;
            if (manager.purchaseLifetime(host, label, resultAction, this) == suspended) {
                return suspended;
            }
        }

        else if (this.state == 1) {
            // Resumed after the purchase call suspended: a failed result is rethrown here.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(ComposeScreens.decodeString("", ""));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadProductsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new LoadProductsCoroutine(activity, p2);
    }

}
