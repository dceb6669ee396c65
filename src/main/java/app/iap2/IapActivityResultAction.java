/*
 * Function1 callbacks for IAPActivity, picked by id. Id 0 takes a Boolean, reports one of two
 * pairs of events depending on it, and then starts a purchase. Id 1 and every other id take a List
 * and reprocess the activity's current purchase state with the flag set to true.
 */
package app.iap2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.workout7.AppUtilities;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;

public final class IapActivityResultAction implements Function1 {
    public final int id;
    public final IAPActivity activity;

    public IapActivityResultAction(IAPActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        IAPActivity iapactivity = this.activity;
        switch (this.id) {
            case 0:
                // Both branches send the product id joined with DEFAULT_IAP_TYPE. The Boolean
                // decides which pair of sendEvent and sendStatEvent calls runs.
                if (((Boolean) obj).booleanValue()) {
                    String s = com.bumptech.glide.c_2.o("", "");
                    int i = IAPActivity.INITIAL_STATE;
                    String productId = iapactivity.getProductId();
                    String defaultType = PurchaseLogger.DEFAULT_IAP_TYPE;
                    AppUtilities.sendEvent(iapactivity, s, PurchaseLogger.joinEventParams(productId, defaultType));
                    AppUtilities.sendStatEvent(iapactivity, com.bumptech.glide.c_2.o("", ""), PurchaseLogger.joinEventParams(iapactivity.getProductId(), defaultType));
                } else {
                    String s2 = com.bumptech.glide.c_2.o("", "");
                    int i = IAPActivity.INITIAL_STATE;
                    String productId = iapactivity.getProductId();
                    String defaultType = PurchaseLogger.DEFAULT_IAP_TYPE;
                    AppUtilities.sendEvent(iapactivity, s2, PurchaseLogger.joinEventParams(productId, defaultType));
                    AppUtilities.sendStatEvent(iapactivity, com.bumptech.glide.c_2.o("", ""), PurchaseLogger.joinEventParams(iapactivity.getProductId(), defaultType));
                }
                // startPurchase runs whatever the Boolean was, and always after the events are
                // sent.
                iapactivity.startPurchase();
                return Unit.INSTANCE;
            case 1: {
                List it1 = (List) obj;
                int i = IAPActivity.INITIAL_STATE;
                // The list passed in is not read, and the purchase state comes from the activity
                // instead. The default branch below does exactly the same.
                iapactivity.processPurchase(iapactivity.getPurchaseState(), true);
                return Unit.INSTANCE;
            }
            default: {
                List it12 = (List) obj;
                int i = IAPActivity.INITIAL_STATE;
                iapactivity.processPurchase(iapactivity.getPurchaseState(), true);
                return Unit.INSTANCE;
            }
        }
    }
}
