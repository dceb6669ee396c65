/*
 * Continuation frame for ActionHelperB.applyTimestamp. On resume it saves the incoming result,
 * sets the sign bit of result$int, and calls applyTimestamp again, passing itself so the suspended
 * call can continue from its saved state.
 */
package app.debug;

import actions.ActionHelperB;
import android.content.Context;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public Object result;
    public int result$int;

    public ContinuationState(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.result$int = this.result$int | Integer.MIN_VALUE;
        return ActionHelperB.applyTimestamp(null, 0L, this);
    }
}
