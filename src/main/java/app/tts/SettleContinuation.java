/*
 * Continuation for SnapFlingHandler.settle: it records the resumed result, sets the top bit of
 * resultFlags and calls settle again with itself so the suspended call can resume.
 */
package app.tts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettleContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final SnapFlingHandler this$0;

    public SettleContinuation(SnapFlingHandler snapFlingHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = snapFlingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return SnapFlingHandler.settle(this.this$0, null, 0.0f, 0.0f, null, this);
    }
}
