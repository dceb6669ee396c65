/*
 * Holds the saved state of a suspended IapManager.loadLocaleInfo call. On resume it stores the
 * result, marks the state as resumed and calls loadLocaleInfo again with itself.
 */
package app.iap2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IapRestoreContinuation extends ContinuationImpl {
    public Context context;
    // resume point; the high bit marks a resumed call
    public int state;
    public IapManager owner;
    public Object result;
    public final IapManager outer;

    public IapRestoreContinuation(IapManager iapManager, ContinuationImpl continuation) {
        super(continuation);
        outer = iapManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        // The context argument is null here; this continuation, with its context field, is passed
        // as the second argument.
        return outer.loadLocaleInfo(null, this);
    }
}
