/*
 * Clamps an incoming Float into range and forwards the clamped value to onChange unless it equals
 * step. It returns true if onChange was called and false otherwise. Example: with range 0..10 and
 * step 5, input 12 clamps to 10 and calls onChange(10); input 5 returns false.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class FloatRangeFilter implements Function1 {
    public final Function1 onChange;
    public final kotlin.ranges.ClosedFloatingPointRange range;
    public final float step;


    public FloatRangeFilter( kotlin.ranges.ClosedFloatingPointRange range, float step, Function1 onChange) {
        this.range = range;
        this.step = step;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke( Object input) {
        float value = ((Float)input).floatValue();
        // coerceIn throws IllegalArgumentException if the range start is greater than its end.
        float clamped = RangesKt.coerceIn(value, ((Float) this.range.getStart()).floatValue(), ((Float) this.range.getEndInclusive()).floatValue());

        boolean changed;
        if (clamped == this.step) {
            changed = false;
        } else {
            this.onChange.invoke(clamped);
            changed = true;
        }

        return changed;
    }
}
