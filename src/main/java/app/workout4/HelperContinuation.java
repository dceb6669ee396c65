/*
 * Saved state for a suspended PurchaseVerifier.refreshRegionCode call, keeping the verifier, the
 * context and the last result. invokeSuspend stores the result, sets the sign bit of label and
 * re-enters refreshRegionCode with this object.
 */
package app.workout4;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HelperContinuation extends ContinuationImpl {
    public PurchaseVerifier helper;
    public Context context;
    public Object result;
    public int label;
    public final PurchaseVerifier this$0;

    public HelperContinuation(PurchaseVerifier purchaseVerifier, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = purchaseVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshRegionCode(null, this);
    }
}
