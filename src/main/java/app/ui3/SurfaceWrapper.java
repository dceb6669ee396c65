/*
 * Captures the arguments of a SliderComposables.SliderImpl call, including the item list, colors,
 * corner radius and interaction source, and makes that call when invoked with a Composer.
 */
package app.ui3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class SurfaceWrapper implements Function2 {
    public final boolean enabled;
    public final float strokeWidth;
    /**
     * Handed to SliderImpl as the same list reference, without any copy or check here.
     */
    public final List items;
    public final ThemeColors colors;
    public final float cornerRadius;
    public final MutableInteractionSource shape;
    public final Modifier modifier;

    /**
     * The changed parameter is discarded; only the seven slider arguments are stored.
     */
    public SurfaceWrapper(boolean enabled, float strokeWidth, List items, ThemeColors colors, float cornerRadius, MutableInteractionSource shape, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.items = items;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are always updateChangedFlags(1), and changedArg is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean enabled = this.enabled;
        float strokeWidth = this.strokeWidth;
        List items = this.items;
        ThemeColors colors = this.colors;
        float cornerRadius = this.cornerRadius;
        MutableInteractionSource shape = this.shape;
        Modifier modifier = this.modifier;
        SliderComposables.SliderImpl(enabled, strokeWidth, items, colors, cornerRadius, shape, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
