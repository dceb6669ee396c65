/*
 * Supplies the int from a MutableIntState multiplied by a factor fixed at construction: 101 for
 * mode 0 and 21 for every other mode.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

public final class ScaledValueSupplier implements Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState valueSource;

    public ScaledValueSupplier(androidx.compose.runtime.MutableIntState pagerState, int mode) {
        this.mode = mode;
        this.valueSource = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // For example, 3 gives 303 here and 63 in the other branch. Int multiplication
                // wraps once the state exceeds 21262214 in this branch.
                return valueSource.getIntValue() * 101;
            default:
                return valueSource.getIntValue() * 21;
        }
    }
}
