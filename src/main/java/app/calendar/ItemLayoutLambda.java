/*
 * Composable content lambda that draws one info panel. invoke casts its first argument to Composer
 * and ignores the second. It passes the stored modifier, offset, stamp, count, flag, index and
 * span to AppUtils.InfoPanel, together with change flags from updateChangedFlags.
 */
package app.calendar;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLayoutLambda implements Function2 {
    public final Modifier style;
    public final float offset;
    public final long stamp;
    public final int count;
    public final boolean flag;
    public final int index;
    public final int span;

    /**
     * The last int is accepted but not stored, so two instances that differ only in it behave
     * alike.
     */
    public ItemLayoutLambda(Modifier modifier, float offset, long stamp, int count, boolean flag, int index, int span, int unused) {
        this.style = modifier;
        this.offset = offset;
        this.stamp = stamp;
        this.count = count;
        this.flag = flag;
        this.index = index;
        this.span = span;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        int index = this.index;
        int span = this.span;
        AppUtils.InfoPanel(this.style, this.offset, this.stamp, this.count, this.flag, index, span, composer, changed);
        return Unit.INSTANCE;
    }
}
