/*
 * One Function0 class bundles four IAPActivity actions, picked by id. Id 0 reads an intent extra,
 * and id 1 builds a ReceiverRegistrar. Id 2 forwards helper's value to the view model and launches
 * RestoreDialogCoroutine. Any other id reports two events, forwards the same value and launches
 * LoadProductsCoroutine. IapComposeContent wires ids 2 and 3 into the paywall screen.
 */
package app.iap2;

import app.reminder2.ReceiverRegistrar;
import app.wrapper.ObjectWrapper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import shared.DispatcherHolder;
import shared.StringEvent;
import app.workout7.AppUtilities;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;

public final class IapActivityCallback implements Function0 {
    public final int id;
    public final IAPActivity activity;

    public IapActivityCallback(IAPActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        IAPActivity iapactivity = this.activity;
        switch (this.id) {
            case 0: {
                int i = IAPActivity.INITIAL_STATE;
                String stringExtra = iapactivity.getIntent().getStringExtra(com.bumptech.glide.c_2.o("", ""));
                // A missing extra yields "", so callers never see null.
                if (stringExtra == null) {
                    return "";
                }
                return stringExtra;
            }
            case 1: {
                int i = IAPActivity.INITIAL_STATE;
                return new ReceiverRegistrar(iapactivity, new ObjectWrapper(iapactivity, 21));
            }
            case 2: {
                int i = IAPActivity.INITIAL_STATE;
                iapactivity.getViewModel().handleEvent(new StringEvent((String) iapactivity.helper.getValue()));
                // The purchase state is read before the coroutine is launched, so
                // RestoreDialogCoroutine works with this snapshot and not a later value.
                int purchaseState = iapactivity.getPurchaseState();
                androidx.lifecycle.v_2 scope = androidx.lifecycle.c1_2.h(iapactivity);
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                // Runs in the scope from c1_2.h(iapactivity), with DispatcherHolder.dispatcher as
                // the context argument.
                BuildersKt.launch(scope, DispatcherHolder.dispatcher, new RestoreDialogCoroutine(iapactivity, purchaseState, null), 2);
                return Unit.INSTANCE;
            }
            default: {
                int i = IAPActivity.INITIAL_STATE;
                String s = com.bumptech.glide.c_2.o("", "");
                String productId = iapactivity.getProductId();
                String defaultType = PurchaseLogger.DEFAULT_IAP_TYPE;
                // sendEvent and sendStatEvent both receive the product id joined with
                // PurchaseLogger.DEFAULT_IAP_TYPE, so the two reports carry the same parameters.
                AppUtilities.sendEvent(iapactivity, s, PurchaseLogger.joinEventParams(productId, defaultType));
                AppUtilities.sendStatEvent(iapactivity, com.bumptech.glide.c_2.o("", ""), PurchaseLogger.joinEventParams(iapactivity.getProductId(), defaultType));
                iapactivity.getViewModel().handleEvent(new StringEvent((String) iapactivity.helper.getValue()));
                // Unlike case 2, this launch passes null as the context argument and does not
                // capture a purchase state.
                BuildersKt.launch(androidx.lifecycle.c1_2.h(iapactivity), null, new LoadProductsCoroutine(iapactivity, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
