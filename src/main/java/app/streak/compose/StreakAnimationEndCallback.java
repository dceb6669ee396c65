package app.streak.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q1.z0_2;

public final class StreakAnimationEndCallback implements Function0 {
    public final int kind;
    public final Function0 onComplete;
    public final z0_2 progress;

    public StreakAnimationEndCallback(Function0 function0, z0_2 animatedFloat, int i) {
        this.kind = i;
        this.onComplete = function0;
        this.progress = animatedFloat;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (progress.g() > 0.99f) {
                    Function0 function0 = onComplete;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                if (progress.g() > 0.99f) {
                    Function0 function02 = onComplete;
                    if (function02 != null) {
                        function02.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
