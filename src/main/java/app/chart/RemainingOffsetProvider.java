/*
 * Returns total minus offset minus the float read from a MutableState at call time. For example,
 * 100 - 12.5 - 30 = 57.5. The result goes negative when offset and the state value exceed total.
 */
package app.chart;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class RemainingOffsetProvider implements Function0 {
    public final int total;
    public final float offset;
    public final MutableState state;

    public RemainingOffsetProvider(float offset, int total, MutableState state) {
        this.total = total;
        this.offset = offset;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf((((float) this.total) - this.offset) - ((Number) this.state.getValue()).floatValue());
    }
}
