/*
 * Continuation for SatisfiedAskDialog.showAndAwait: on resumption it stores the incoming result,
 * sets the highest bit of bits and calls showAndAwait again with null arguments and itself.
 */
package app.dialog3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that stores the resumed result and re-enters show()
public final class SuspendContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int bits;
    public final SatisfiedAskDialog owner;

    public SuspendContinuation( SatisfiedAskDialog owner,ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits.
        this.bits |= Integer.MIN_VALUE;
        return this.owner.showAndAwait(null, null, this);
    }
}
