/*
 * Continuation for SnapFlingHandler.decay: it records the resumed result, sets the top bit of
 * resultFlags and re-enters decay with itself, so the suspended call can continue.
 */
package app.tts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecayContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final SnapFlingHandler this$0;

    public DecayContinuation(SnapFlingHandler snapFlingHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = snapFlingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.decay(null, 0.0f, null, this);
    }
}
