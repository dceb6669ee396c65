/*
 * One-argument callback for IAPActivityV2 that sends DualBooleanState(false, flag) to the view
 * model and then starts checkout with the current status code, the stored tag and true. Both
 * action codes run the same steps.
 */
package app.iap2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;

public final class IapListCallback implements Function1 {
    public final int action;
    public final IAPActivityV2 activity;
    public final boolean flag;
    public final String tag;

    public IapListCallback(IAPActivityV2 iAPActivityV2, boolean z, String str, int i) {
        this.action = i;
        this.activity = iAPActivityV2;
        this.flag = z;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.tag;
        boolean z = this.flag;
        IAPActivityV2 iAPActivityV2 = this.activity;
        switch (this.action) {
            case 0:
                // The argument is cast to List, so anything else passed in throws
                // ClassCastException.
                List list = (List) obj;
                int i = IAPActivityV2.REQUEST_CODE;
                iAPActivityV2.getViewModel().send(new DualBooleanState(false, z));
                // Unlike IapBundleCheckCoroutine, which passes an empty string and false, this
                // passes the stored tag and true.
                iAPActivityV2.launchCheckout(iAPActivityV2.getStatusCode(), str, true);
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                int i2 = IAPActivityV2.REQUEST_CODE;
                iAPActivityV2.getViewModel().send(new DualBooleanState(false, z));
                iAPActivityV2.launchCheckout(iAPActivityV2.getStatusCode(), str, true);
                return Unit.INSTANCE;
        }
    }
}
