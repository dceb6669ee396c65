/*
 * Captures the arguments of a UiComponentsKt.GradientButton call, including a Brush and an enabled
 * flag, and makes that call when invoked with a Composer.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Brush;

public final class ChipWrapper implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Brush style;
    public final long color;
    public final long background;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The changed parameter is discarded; only the seven button arguments are stored.
     */
    public ChipWrapper(Modifier modifier, String label, Brush style, long color, long background, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.style = style;
        this.color = color;
        this.background = background;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A constant sets the flags whatever changedArg holds, and the trailing 0 goes to
        // GradientButton as its last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        Modifier modifier = this.modifier;
        String label = this.label;
        Brush style = this.style;
        long color = this.color;
        long background = this.background;
        boolean enabled = this.enabled;
        // Passed through as GradientButton's click handler and not invoked by this wrapper.
        Function0 onClick = this.onClick;
        UiComponentsKt.GradientButton(modifier, label, style, color, background, enabled, onClick, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
