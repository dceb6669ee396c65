/*
 * Holds the saved state of a suspended IapManager.runPurchaseFlow call. Its fields keep the call's
 * activity, callbacks and texts across a suspension, and invokeSuspend re-enters runPurchaseFlow
 * with this object.
 */
package app.iap2;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IapFlowContinuation extends ContinuationImpl {
    public boolean ready;
    public Activity activity;
    // resume point; the high bit marks a resumed call
    public int state;
    public Object result;
    public Function0 onSuccess;
    public Function0 onFailure;
    public Function1 onResult;
    public String message;
    public String title;
    public String label;
    public IapManager owner;
    public final IapManager outer;

    public IapFlowContinuation(IapManager iapManager, ContinuationImpl continuation) {
        super(continuation);
        outer = iapManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored here so runPurchaseFlow can read it from this object.
        result = obj;
        state |= Integer.MIN_VALUE;
        // Every regular argument is null or false here; the values the flow needs travel in this
        // object, which is passed as the last argument.
        return outer.runPurchaseFlow(null, null, null, null, false, null, null, null, this);
    }
}
