/*
 * Captured composable call that reruns SliderComposables.Track with the arguments captured at
 * construction. invoke casts its first argument to the Composer and forwards the captured values
 * in the same order as the constructor. The incoming int is read but not forwarded; the changed
 * flags come from count instead. The method returns Unit.
 */
package app.ui3;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelInvoker implements Function2 {
    public final ThemeColors shape;
    public final boolean enabled;
    public final List options;
    public final Modifier typography;
    public final float weight;
    public final float minValue;
    public final float maxValue;
    public final int count;

    /**
     * Parameter order matches the order in which the values are passed to Track, except that count
     * is turned into flags.
     */
    public PanelInvoker(
            Modifier typography,
            ThemeColors shape,
            boolean enabled,
            float weight,
            List options,
            float minValue,
            float maxValue,
            int count
    ) {
        this.typography = typography;
        this.shape = shape;
        this.enabled = enabled;
        this.weight = weight;
        this.options = options;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.count = count;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        Composer composer = (Composer) param;
        // Only unboxed; the value passed on is derived from count.
        int changed = ((Integer) param2).intValue();

        // The low bit is forced on top of count, so count 6 becomes 7 and count 1 stays 1 before
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        SliderComposables.Track(
                typography,
                shape,
                enabled,
                weight,
                options,
                minValue,
                maxValue,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
