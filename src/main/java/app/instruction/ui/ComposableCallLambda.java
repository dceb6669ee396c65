/*
 * Re-invokes AppUtils.drawText with the modifier, text, style, visibility, size and mode captured
 * at construction, for the Composer that invoke receives.
 */
package app.instruction.ui;

import app.ui.AppUtils;
import modifier.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import text.TextStyle;

public final class ComposableCallLambda implements Function2 {
    public final ModifierCompanion $modifier;
    public final String $text;
    public final TextStyle $style;
    public final boolean $visible;
    public final float $size;
    public final int $mode;
    /**
     * Filled from the constructor's changed argument; invoke sets its lowest bit and passes it
     * through RecomposeScopeImplKt.updateChangedFlags, e.g. a captured 6 becomes 7 before that
     * call.
     */
    public final int $$changed1;
    /**
     * Filled from the constructor's defaults argument and passed to drawText unchanged as its last
     * argument.
     */
    public final int $$changed;

    public ComposableCallLambda(ModifierCompanion modifier, String text, TextStyle textStyle, boolean visible, float size, int mode, int changed, int defaults) {
        this.$modifier = modifier;
        this.$text = text;
        this.$style = textStyle;
        this.$visible = visible;
        this.$size = size;
        this.$mode = mode;
        this.$$changed1 = changed;
        this.$$changed = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerInstance = (Composer) composer;
        AppUtils.drawText(this.$modifier, this.$text, this.$style, this.$visible, this.$size, this.$mode, composerInstance, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1), this.$$changed);
        return Unit.INSTANCE;
    }
}
