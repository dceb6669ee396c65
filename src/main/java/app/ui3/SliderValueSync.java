package app.ui3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderValueSync implements Function0 {
    public final float sourceValue;
    public final wu.b_2 range;
    public final MutableState state;
    public final wu.b_2 bounds;
  public final Function1 mapper;

    public SliderValueSync(
         wu.b_2 range,
         Function1 mapper,
            float sourceValue,
         MutableState state,
    wu.b_2 bounds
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
        float threshold = (this.range.b - this.range.a) / (float)1000;
        Float source = this.sourceValue;
        float adjusted = ((Number)this.mapper.invoke(source)).floatValue();
        Object current = this.state.getValue();
        if (Math.abs(adjusted - ((Number)current).floatValue()) > threshold) {
            current = this.state.getValue();
            wu.b_2 limits = this.bounds;
            float currentValue = ((Number)current).floatValue();
            if (currentValue >= limits.a && currentValue <= limits.b) {
                this.state.setValue(adjusted);
            }
        }

        return Unit.INSTANCE;
    }
}
