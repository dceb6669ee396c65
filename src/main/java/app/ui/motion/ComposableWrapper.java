/*
 * Restart callback for an info row. It captures the title, subtitle, three Boolean flags, click
 * and dismiss callbacks and two flag ints, and each invocation calls AppUtilities.InfoRow with
 * them on the supplied Composer.
 */
package app.ui.motion;

import app.workout7.AppUtilities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int changed;
    public final boolean selected;
    public final boolean enabled;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onDismiss;
    public final int defaults;

    public ComposableWrapper(String title, String subtitle, boolean selected, boolean enabled, boolean expanded, Function0<Unit> onClick, Function0<Unit> onDismiss, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the stored flags are adjusted, with the lowest bit set, so changed 4 becomes
        // updateChangedFlags(5). defaults is passed on unchanged as the last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppUtilities.InfoRow(this.title, this.subtitle, this.selected, this.enabled, this.expanded, this.onClick, this.onDismiss, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
