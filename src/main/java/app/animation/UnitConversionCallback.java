/*
 * Copies a float from one MutableState into another, scaled by 2.2046226218487757 when the unit
 * read from a State is imperial, and then reports the stored result to a callback. Mode 0 reads
 * the unit from a TargetWeightState and every other mode reads it from BodyStats; the rest of both
 * branches is identical. The callback runs after the write, so it always sees the value just
 * stored.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import preferences.PreferenceStore;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import weightgoal.BodyStats;
import weightgoal.TargetWeightState;

public final class UnitConversionCallback implements Function0 {
    public final int mode;
    public final MutableState valueState;
    public final State unitSource;
    public final Function1 onValueChanged;
    public final MutableState sourceState;

    public UnitConversionCallback(MutableState animatedFloat, State animatedValueProvider, Function1 function1, MutableState animatedFloat2, int mode) {
        this.mode = mode;
        this.valueState = animatedFloat;
        this.unitSource = animatedValueProvider;
        this.onValueChanged = function1;
        this.sourceState = animatedFloat2;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Casts the State's value, so a State holding the other type throws
                // ClassCastException.
                boolean usesImperial = PreferenceStore.isImperial(((TargetWeightState) unitSource.getValue()).weight.unit);
                MutableState sourceState = this.sourceState;
                // kilograms to pounds when the imperial unit is selected
                this.valueState.h(usesImperial ? (float) (sourceState.g() * 2.2046226218487757d) : sourceState.g());
                // Reads the value back from valueState rather than reusing the computed number, so
                // the callback gets whatever valueState.g returns after the write.
                Float fValueOf = this.valueState.g();
                this.onValueChanged.invoke(fValueOf);
                return Unit.INSTANCE;
            }
            default: {
                // Same flow as mode 0, but the unit comes from BodyStats.weightUnit.
                boolean usesImperial2 = PreferenceStore.isImperial(((BodyStats) unitSource.getValue()).weightUnit);
                MutableState sourceState2 = this.sourceState;
                // For example, 70 becomes 70 × 2.2046226218487757 ≈ 154.32358 after narrowing to
                // float, while a non-imperial unit passes 70 through unchanged.
                this.valueState.h(usesImperial2 ? (float) (sourceState2.g() * 2.2046226218487757d) : sourceState2.g());
                Float fValueOf2 = this.valueState.g();
                this.onValueChanged.invoke(fValueOf2);
                return Unit.INSTANCE;
            }
        }
    }
}
