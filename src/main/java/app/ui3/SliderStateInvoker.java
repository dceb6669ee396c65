/*
 * Captured composable call that reruns SliderComposables.Slider. It forwards the captured value,
 * callback, Modifier, enabled flag, range, MutableInteractionSource and ThemeColors in constructor
 * order, with the Composer from invoke. The changed flags are always derived from the constant 1,
 * and the incoming int is ignored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderStateInvoker implements Function2 {
   public final kotlin.ranges.ClosedFloatingPointRange range;
   public final boolean enabled;
   public final androidx.compose.foundation.interaction.MutableInteractionSource colors;
   public final ThemeColors shape;
   public final Modifier typography;
   public final float value;
    public final Function1 onValueChange;

    /**
     * The trailing int parameter is not stored.
     */
    public SliderStateInvoker( float value,  Function1 onValueChange,  Modifier typography,  boolean enabled,  kotlin.ranges.ClosedFloatingPointRange range,  androidx.compose.foundation.interaction.MutableInteractionSource colors,  ThemeColors shape, int i) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.typography = typography;
        this.enabled = enabled;
        this.range = range;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object comp, Object num) {
        Composer composer = (Composer) comp;
        int changed = ((Integer) num).intValue();

        // A fixed 1 replaces the caller's flags, so every restart passes the same value regardless
        // of what changed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SliderComposables.Slider(value, onValueChange, typography, enabled, range, colors, shape, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
