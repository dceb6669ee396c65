/*
 * Captured composable call that reruns TextDefaults.drawText with a label, a Modifier, four longs,
 * an icon, two ints, a boolean, colors, shape and a MutableState, thirteen captured values in all.
 * The flags are built as in the annotated variant: mask with its low bit set, rows unchanged
 * through updateChangedFlags, and alignment raw. The int handed to invoke is not forwarded.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleInvoker implements Function2 {
    public final k7.h_2 shape;
    public final MutableState state;
    public final s3.m0_2 colors;
    public final d4.i_2 icon;
    public final String label;
    public final int maxLines;
    public final int mask;
    public final int rows;
    public final int alignment;
    public final int keyboard;
    public final boolean enabled;
    public final Modifier typography;
    public final long padding;
    public final long height;
    public final long width;
    public final long tint;

    public TextStyleInvoker(
            String label,
            Modifier typography,
            long width,
            long height,
            long padding,
            d4.i_2 icon,
            long tint,
            int maxLines,
            boolean enabled,
            int keyboard,
            s3.m0_2 colors,
            k7.h_2 shape,
            MutableState state,
            int mask,
            int rows,
            int alignment
    ) {
        this.label = label;
        this.typography = typography;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.icon = icon;
        this.tint = tint;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.keyboard = keyboard;
        this.colors = colors;
        this.shape = shape;
        this.state = state;
        this.mask = mask;
        this.rows = rows;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        Composer currentComposer = (Composer) param;
        // Unboxed but never passed on.
        int i = (Integer) param2;

        // Despite its name, this local holds the first flags int; the Composer itself is
        // currentComposer.
        int composer = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        // rows goes through updateChangedFlags without the forced low bit.
        int v2 = RecomposeScopeImplKt.updateChangedFlags(this.rows);

        // Arguments follow constructor order, then the Composer, the two derived flags and
        // alignment.
        TextDefaults.drawText(
                label,
                typography,
                width,
                height,
                padding,
                icon,
                tint,
                maxLines,
                enabled,
                keyboard,
                colors,
                shape,
                state,
                currentComposer,
                composer,
                v2,
                alignment
        );

        return Unit.INSTANCE;
    }
}
