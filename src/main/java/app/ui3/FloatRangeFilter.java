package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class FloatRangeFilter implements Function1 {
    public final Function1 onChange;
    public final wu.b_2 range;
    public final float step;


    public FloatRangeFilter( wu.b_2 range, float step, Function1 onChange) {
        this.range = range;
        this.step = step;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke( Object input) {
        float value = ((Float)input).floatValue();
        float clamped = RangesKt.coerceIn(value, this.range.a, this.range.b);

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
