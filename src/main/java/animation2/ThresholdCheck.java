/*
 * Reports, on each call, whether the Number held in state is at most threshold.
 */
package animation2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ThresholdCheck implements Function0 {
    public final float threshold;
    public final MutableState state;

    public ThresholdCheck(float threshold, MutableState state) {
        this.threshold = threshold;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The comparison is inclusive: with threshold 0.5, a value of 0.5 gives true. A NaN value
        // gives false.
        return ((Number) state.getValue()).floatValue() <= threshold;
    }
}
