/*
 * Takes a Composer and a change mask and re-runs one composable call with the four values captured
 * at construction. The change mask it passes is updateChangedFlags(3457).
 */
package app.chart;

import modifiers.ModifierCompanion;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker implements Function2 {
    public final ModifierCompanion content;
    public final List items;
    public final float width;
    /**
     * Passed through unchanged as a long alongside width.
     */
    public final long durationMs;

    public ComposableInvoker(ModifierCompanion content, List items, float width, long durationMs, int dummy) {
        this.content = content;
        this.items = items;
        this.width = width;
        this.durationMs = durationMs;
    }

    /**
     * The first argument must be a Composer and the second a Number; any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer composerInternal = (Composer) composer;

        int changed = ((Number) changedInt).intValue();
        com.facebook.appevents.h_2.c(
              this.content, this.items, this.width, this.durationMs, composerInternal, RecomposeScopeImplKt.updateChangedFlags(3457)
        );

        return Unit.INSTANCE;
    }
}
