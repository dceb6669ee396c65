/*
 * Zero-argument action with two behaviours chosen by kind. Kind 0 returns the Lottie animation's
 * current progress as a Float when flag is set, and 1.0 otherwise. Any other kind runs the stored
 * Function0 only when flag is false.
 */
package app.animation;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LottieProgressAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public LottieProgressAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When flag is false the result is always 1.0 and target is never cast; when flag
                // is true, for example, a progress of 0.3 is returned as 0.3.
                return this.flag ? Float.valueOf(((Number) ((LottieAnimationState) this.target).getValue()).floatValue()) : Float.valueOf(1.0f);
            default:
                // Here flag works as a guard: when it is true, the target is neither cast nor
                // called.
                if (this.flag) {
                    return Unit.INSTANCE;
                }
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
