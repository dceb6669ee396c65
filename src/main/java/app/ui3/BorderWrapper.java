/*
 * Stores the arguments of one SliderComposables.SliderThumb call and makes that call when invoked
 * as a two-argument function with a Composer and a changed value.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class BorderWrapper implements Function2 {
    public final float elevation;
    public final MutableInteractionSource shape;
    public final ThemeColors colors;
    public final boolean enabled;
    public final float strokeWidth;
    /**
     * The caller's changed flags; invoke ORs in 1 before passing them through updateChangedFlags.
     */
    public final int flags;

    public BorderWrapper(float elevation, MutableInteractionSource shape, ThemeColors colors, boolean enabled, float strokeWidth, int flags) {
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        float elevation = this.elevation;
        MutableInteractionSource shape = this.shape;
        ThemeColors colors = this.colors;
        boolean enabled = this.enabled;
        float strokeWidth = this.strokeWidth;
        SliderComposables.SliderThumb(elevation, shape, colors, enabled, strokeWidth, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
