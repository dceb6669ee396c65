/*
 * Refreshes subscriptions for DisIapActivity behind a progress dialog, then launches the purchase
 * or shows a no-subscription toast. invokeSuspend never suspends and runs in one pass. It shows
 * the dialog, runs IapManager.initSubscriptions, dismisses the dialog, and then lets
 * IapManager.hasAnyPurchase pick the outcome.
 */
package app.iap2;

import android.app.ProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.coroutines.AppUtils;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity;

public final class DisIapLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DisIapActivity activity;

    public DisIapLoadingCoroutine(DisIapActivity disIapActivity, Continuation continuation) {
        super(2, continuation);
        activity = disIapActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisIapLoadingCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisIapLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        int i = DisIapActivity.INITIAL_STATE;
        DisIapActivity disIapActivity = activity;
        // Any dialog already showing is closed first, so the activity's field ends up pointing at
        // the dialog created on the next line and no earlier dialog is left open.
        disIapActivity.dismissProgressDialog();
        // The dialog has no title and shows the billing_services_unavailable text.
        disIapActivity.setProgressDialog(ProgressDialog.show(disIapActivity, null, disIapActivity.getString(R.string.billing_services_unavailable)));
        ProgressDialog progressDialog = disIapActivity.getProgressDialog();
        // The dialog is set to be cancelable so the user can dismiss it; the null check covers the
        // case where getProgressDialog returns nothing.
        if (progressDialog != null) {
            progressDialog.setCancelable(true);
        }
        IapManager.initSubscriptions(IapManager.INSTANCE, disIapActivity);

        // The dialog is closed before the result is acted on, whatever that result turns out to
        // be.
        disIapActivity.dismissProgressDialog();
        // Any exception from the purchase check, the launch or the toast is printed and swallowed,
        // so the coroutine still completes with Unit.
        try {
            if (IapManager.hasAnyPurchase()) {
                disIapActivity.launchPurchase(true);
            } else {
                AppUtils.showErrorToastRes(disIapActivity, R.string.no_subscription_found);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
