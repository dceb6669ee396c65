/*
 * Captured composable call that reruns TextDefaults.drawAnnotatedText with fourteen captured
 * values plus the Composer. Three ints come after the Composer: mask with its low bit set and
 * passed through updateChangedFlags, rows passed through updateChangedFlags as is, and alignment
 * passed raw. The int handed to invoke is ignored. The constructor's flags argument is stored as
 * maxLength.
 */
package app.ui3;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldStyleInvoker implements Function2 {
    public final k7.h_2 state;

    public final s3.m0_2 shape;
    public final Modifier typography;
    public final s3.f_2 colors;
    public final boolean enabled;
    public final d4.i_2 icon;
    public final Map styles;
    public final int mask;
    public final int rows;
    public final int alignment;
    public final long width;
    public final long padding;
    public final int maxLength;
    public final int maxLines;
    public final long height;
    public final MutableState value;
    public final long tint;

    public TextFieldStyleInvoker(
             s3.f_2 colors,
            Modifier typography,
            long width,
            long height,
            long padding,
             d4.i_2 icon,
            long tint,
            int maxLines,
             boolean enabled,
            int flags,
            Map styles,
            s3.m0_2 shape,
             k7.h_2 state,
    MutableState value,
    int mask,
    int rows,
    int alignment
    ) {
        this.colors = colors;
        this.typography = typography;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.icon = icon;
        this.tint = tint;
        this.maxLines = maxLines;
        this.enabled = enabled;
        // The value stored here arrives through the constructor's flags parameter and is passed in
        // maxLength's slot.
        this.maxLength = flags;
        this.styles = styles;
        this.shape = shape;
        this.state = state;

        this.mask = mask;
        this.rows = rows;
        this.alignment = alignment;
        // value comes after state in the constructor, and it goes after state in the call as well.
        this.value = value;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        Composer composer = (Composer)param;
        int changed = ((Integer)param2).intValue();
        // Example: mask 6 becomes 7 here, while rows at 891 gets no forced bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
          int  changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.rows);
          // Passed without updateChangedFlags, unlike mask and rows.
          int  defaultFlags = this.alignment;

        // Order matches the constructor, with the Composer and the three flag ints appended after
        // value.
        TextDefaults.drawAnnotatedText(this.colors, this.typography,
                this.width, this.height, this.padding,
                this.icon, this.tint, this.maxLines, this.enabled, this.maxLength,
                this.styles, this.shape, this.state, this.value, composer,
                changedFlags, changedFlags1, defaultFlags
        );
        return Unit.INSTANCE;
    }
}
