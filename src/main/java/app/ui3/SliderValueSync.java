/*
 * Pushes a mapped source value into a MutableState, skipping tiny changes and out-of-bounds
 * states. invoke runs sourceValue through mapper and compares the result with the state's current
 * value. It writes only when the gap exceeds the threshold and bounds contains the current value.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderValueSync implements Function0 {
    public final float sourceValue;
    public final kotlin.ranges.ClosedFloatingPointRange range;
    public final MutableState state;
    public final kotlin.ranges.ClosedFloatingPointRange bounds;
  public final Function1 mapper;

    public SliderValueSync(
         kotlin.ranges.ClosedFloatingPointRange range,
         Function1 mapper,
            float sourceValue,
         MutableState state,
    kotlin.ranges.ClosedFloatingPointRange bounds
    ) {
        this.range = range;
        this.mapper = mapper;
        this.sourceValue = sourceValue;
        this.state = state;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke() {
        // Only sync when the change exceeds a thousandth of the range
        float threshold = (((Float) this.range.getEndInclusive()) - ((Float) this.range.getStart())) / (float)1000;
        Float source = this.sourceValue;
        // mapper must return a Number; any other type fails the cast.
        float adjusted = ((Number)this.mapper.invoke(source)).floatValue();
        Object current = this.state.getValue();
        if (Math.abs(adjusted - ((Number)current).floatValue()) > threshold) {
            current = this.state.getValue();
            kotlin.ranges.ClosedFloatingPointRange limits = this.bounds;
            float currentValue = ((Number)current).floatValue();
            // The bounds test is on the current state, not on adjusted, so adjusted itself is not
            // checked against bounds here.
            if (limits.contains(currentValue)) {
                this.state.setValue(adjusted);
            }
        }

        return Unit.INSTANCE;
    }
}
