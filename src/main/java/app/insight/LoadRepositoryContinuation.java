/*
 * Holds the suspended state of InsightParser.markViewed. When resumed, it stores the result, sets
 * the top bit of label and calls markViewed again with itself, so that method can continue from
 * where it stopped.
 */
package app.insight;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRepositoryContinuation extends ContinuationImpl {

    public InsightParser L$0;

    public long J$0;

    public Object result;

    public int label;

    public final InsightParser this$0;

    public LoadRepositoryContinuation(InsightParser insightParser, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = insightParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= 0x80000000;
        return this.this$0.markViewed(0L, this);
    }
}
