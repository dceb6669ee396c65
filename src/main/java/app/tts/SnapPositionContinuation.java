/*
 * Continuation for SnapFlingHandler.fling: it stores the resumed result, sets the top bit of
 * resultFlags and re-enters fling with itself.
 */
package app.tts;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapPositionContinuation extends ContinuationImpl {
    public Function1 callback;
    public Object result;
    public int resultFlags;
    public final SnapFlingHandler this$0;

    public SnapPositionContinuation(SnapFlingHandler snapFlingHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = snapFlingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.fling(null, 0.0f, null, this);
    }
}
