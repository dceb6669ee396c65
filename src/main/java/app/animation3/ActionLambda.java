/*
 * Replays a call to PaywallComponentsKt.PlanNote with a stored modifier and two booleans whenever
 * Compose invokes it with a Composer, so every call uses the arguments fixed at construction.
 */
package app.animation3;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda implements Function2 {
    public final Modifier action;
    public final boolean enabled;
    public final boolean active;

    public ActionLambda(Modifier action, boolean enabled, boolean active, int mask) {
        this.action = action;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    public final Object invoke(Object value, Object count) {
        Composer scope = (Composer) value;
        count.getClass();
        int mask = RecomposeScopeImplKt.updateChangedFlags(7);
        final Modifier mod = action;
        final boolean isEnabled = enabled;
        final boolean isActive = active;

        PaywallComponentsKt.PlanNote(mod, isEnabled, isActive, scope, mask);
        return Unit.INSTANCE;
    }
}
