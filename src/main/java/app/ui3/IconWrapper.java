/*
 * Captures the arguments of a CrashReporter.IndexedLabel call and makes that call when invoked
 * with a Composer. It keeps both the caller's changed flags and a separate default-flags value.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import material.CrashReporter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconWrapper implements Function2 {
    public final int index;
    public final String label;
    public final Modifier modifier;
    public final TextStyle style;
    public final Alignment2 alignment;
    /**
     * The caller's changed flags; invoke ORs in 1 before updateChangedFlags, so 8 becomes 9.
     */
    public final int changed;
    /**
     * Passed to IndexedLabel unchanged as its final argument; it never goes through
     * updateChangedFlags.
     */
    public final int defaultFlags;

    public IconWrapper(int index, String label, Modifier modifier, TextStyle style, Alignment2 alignment, int changed, int defaultFlags) {
        this.index = index;
        this.label = label;
        this.modifier = modifier;
        this.style = style;
        this.alignment = alignment;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int index = this.index;
        String label = this.label;
        Modifier modifier = this.modifier;
        TextStyle style = this.style;
        Alignment2 alignment = this.alignment;
        int defaultFlags = this.defaultFlags;
        CrashReporter.IndexedLabel(index, label, modifier, style, alignment, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
