/*
 * Captured composable call that reruns CommonUtils.PainterIcon with a Painter, a Modifier and a
 * long. gap supplies the changed flags with its low bit set, and bits is passed unchanged as the
 * final argument. The incoming int from the caller is ignored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.support.helpers.CommonUtils;

public final class ParamsInvoker implements Function2 {
    public final int bits ;
    public final Painter theme;
    public final Modifier typography;
    public final long duration;
    public final int gap;

    public ParamsInvoker(Painter theme, Modifier typography, long duration, int gap, int bits) {
        this.theme = theme;
        this.typography = typography;
        this.duration = duration;
        this.gap = gap;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        Composer composer = (Composer) param;
        int num = (Integer) param2;

        // Example: gap 4 becomes 5 and gap 0 becomes 1 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.gap  | 1);
        // Argument order here follows the constructor, except that composer and flags come before
        // bits.
        CommonUtils.PainterIcon(
                this.theme,
                this.typography,
                this.duration,
                composer,
                changedFlags,
                this.bits
        );
        return Unit.INSTANCE;
    }
}
