/*
 * Serves as the Compose restart callback that calls PaywallHeaderPlaceholder again with the
 * captured enabled flag, count and flags whenever its scope is recomposed.
 */
package app.animation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ProgressUpdater implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final int count;

    public ProgressUpdater(int flags, int count, boolean enabled) {
        this.enabled = enabled;
        this.flags = flags;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored; bit 0 is ORed into the stored flags before
        // updateChangedFlags adjusts them for the repeated call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PaywallComponentsKt.PaywallHeaderPlaceholder(enabled, composer, updatedFlags, this.count);
        return Unit.INSTANCE;
    }
}
