/*
 * Function0 that resumes one suspended caller through its CancellableContinuation, with the resume
 * value chosen by kind. invoke itself returns Unit in both cases.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result;

public final class ResumeContinuation implements Function0 {
    public final int kind;
    public final CancellableContinuation continuation;

    public ResumeContinuation(CancellableContinuation cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke() {
        CancellableContinuation cancellableContinuation;
        int kind = this.kind;
        cancellableContinuation = this.continuation;
        // Kind 0 resumes with true, any other kind resumes with Unit
        if (kind != 0) {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            // The raw value is passed to resumeWith, which Kotlin treats as a successful Result.
            cancellableContinuation.resumeWith(unit);
            return unit;
        } else {
            Result.Companion companion2 = Result.Companion;
            cancellableContinuation.resumeWith(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }
}
