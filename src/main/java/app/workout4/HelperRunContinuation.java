/*
 * Saved state for a suspended PurchaseVerifier.updateRegionCode call. On resumption, invokeSuspend
 * keeps the result, sets the sign bit of label and calls updateRegionCode again with this object
 * as its continuation.
 */
package app.workout4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HelperRunContinuation extends ContinuationImpl {
    public PurchaseVerifier helper;
    public Object result;
    public int label;
    public final PurchaseVerifier this$0;

    public HelperRunContinuation(PurchaseVerifier purchaseVerifier, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = purchaseVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateRegionCode(this);
    }
}
