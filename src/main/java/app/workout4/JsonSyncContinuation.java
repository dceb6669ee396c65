/*
 * Saved state for a suspended PurchaseVerifier.buildPurchaseJson call, with slots for its context,
 * strings, JSON object and flag. On resumption, invokeSuspend stores the result, sets the sign bit
 * of label and re-enters buildPurchaseJson with null and false arguments and this object. A
 * JSONException from that call propagates out.
 */
package app.workout4;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSyncContinuation extends ContinuationImpl {
    public Context context;
    public Object value;
    public String key;
    public String name;
    public String url;
    public JSONObject json;
    public boolean flag;
    public Object result;
    public int label;
    public final PurchaseVerifier this$0;

    public JsonSyncContinuation(PurchaseVerifier purchaseVerifier, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = purchaseVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildPurchaseJson(null, null, null, null, false, null, null, false, this);
    }
}
