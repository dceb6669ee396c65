/*
 * Completion callback that invokes onComplete only when the animated progress is above 0.99. The
 * two kind branches do exactly the same thing, so kind does not change behaviour.
 */
package app.streak.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class StreakAnimationEndCallback implements Function0 {
    public final int kind;
    public final Function0 onComplete;
    public final MutableState progress;

    public StreakAnimationEndCallback(Function0 function0, MutableState animatedFloat, int i) {
        this.kind = i;
        this.onComplete = function0;
        this.progress = animatedFloat;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The test is strictly greater: 0.995 fires the callback, while 0.99 itself does
                // not. The state value is unboxed from Float, so a null value would throw
                // NullPointerException.
                if ((Float) progress.getValue() > 0.99f) {
                    Function0 function0 = onComplete;
                    // A null onComplete turns the call into a no-op even when progress has passed
                    // the threshold.
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((Float) progress.getValue() > 0.99f) {
                    Function0 function02 = onComplete;
                    if (function02 != null) {
                        function02.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
