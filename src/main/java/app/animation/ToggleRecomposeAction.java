/*
 * Restart callback that calls CrashReporter.ToggleItem again with a captured ResultSummary, four
 * flags, a toggle callback and a click callback. invoke takes the Composer and passes on the
 * captured changed flags, after setting their lowest bit and normalising them through
 * updateChangedFlags.
 */
package app.animation;

import app.model.ResultSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import material.CrashReporter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-runs the toggle item composable with updated changed flags.
public final class ToggleRecomposeAction implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final boolean checked;
    public final boolean pressed;
    public final Function1 onToggle;
    public final int changedFlags;
    public final ResultSummary item;

    /**
     * The four booleans arrive as enabled, selected, checked, pressed, followed by onToggle and
     * then onClick. ToggleItem receives them in this order.
     */
    public ToggleRecomposeAction(ResultSummary resultSummary, boolean enabled, boolean selected, boolean checked, boolean pressed, Function1 function1, Function0 onClick, int changedFlags) {
        this.item = resultSummary;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.pressed = pressed;
        this.onToggle = function1;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Example: 0b100 becomes 0b101 before normalisation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer and flags come after the seven captured values.
        CrashReporter.ToggleItem(this.item, this.enabled, this.selected, this.checked, this.pressed, this.onToggle, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
