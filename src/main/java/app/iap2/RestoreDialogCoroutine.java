/*
 * Suspend lambda that, for an IAPActivity, shows a cancelable progress dialog while
 * IapManager.initSubscriptions runs. It then either processes the purchase in the given mode or
 * shows an error toast when no purchase exists. It has no suspension point, so one invokeSuspend
 * call runs the whole sequence.
 */
package app.iap2;

import android.app.ProgressDialog;
import kotlin.coroutines.Continuation;
import app.coroutines.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;

public final class RestoreDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IAPActivity activity;
    /**
     * Forwarded to processPurchase as its first argument.
     */
    public final int mode;

    // === constructor ===
    public RestoreDialogCoroutine(IAPActivity activity, int mode, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        IAPActivity host = this.activity;
        host.dismissProgressDialog();
        // The message comes from a string resource; setCancelable(true) lets the user dismiss the
        // dialog with back.
        final ProgressDialog progressDialog = ProgressDialog.show(host, null,
                host.getString(2131952575));
        host.setProgressDialog(progressDialog);
        if (progressDialog != null) {
            progressDialog.setCancelable(true);
        }
        IapManager.initSubscriptions(IapManager.INSTANCE, host);
        // The dialog is dismissed as soon as initSubscriptions returns, before the purchase check.
        host.dismissProgressDialog();

        // Any exception from the purchase check or from processing is printed and swallowed; the
        // coroutine still returns Unit.
        try {
            if (IapManager.hasAnyPurchase()) {
                host.processPurchase(this.mode, false);
            } else {
                AppUtils.showErrorToastRes(host, 2131952842);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RestoreDialogCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new RestoreDialogCoroutine(activity, mode, p2);
    }

}
