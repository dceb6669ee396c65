/*
 * Zero-argument callback for IAPActivityV2 that sends state updates to its view model, chosen by
 * the action code. Every branch sends DualBooleanState(false, flag). Code 1 also sends
 * IntState(4), and code 0 behaves the same as every other code.
 */
package app.iap2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;

public final class IapDismissAction implements Function0 {
    public final int action;
    public final IAPActivityV2 activity;
    public final boolean flag;

    public IapDismissAction(IAPActivityV2 iAPActivityV2, boolean z, int i) {
        this.action = i;
        this.activity = iAPActivityV2;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        boolean z = this.flag;
        IAPActivityV2 iAPActivityV2 = this.activity;
        // Codes other than 1 give the same result, so only code 1 changes what the view model
        // receives.
        switch (this.action) {
            case 0:
                int i = IAPActivityV2.REQUEST_CODE;
                iAPActivityV2.getViewModel().send(new DualBooleanState(false, z));
                return Unit.INSTANCE;
            case 1:
                int i2 = IAPActivityV2.REQUEST_CODE;
                iAPActivityV2.getViewModel().send(new DualBooleanState(false, z));
                // Sent after the DualBooleanState, so the view model receives the two updates in
                // this order.
                iAPActivityV2.getViewModel().send(new IntState(4));
                return Unit.INSTANCE;
            default:
                int i3 = IAPActivityV2.REQUEST_CODE;
                iAPActivityV2.getViewModel().send(new DualBooleanState(false, z));
                return Unit.INSTANCE;
        }
    }
}
