/*
 * Restart callback that calls AppContextHolder.GoalSettingsContent again with a captured modifier,
 * GoalSettings, three flags, a float state and a click callback. invoke takes the Composer and
 * passes on the captured changed flags with their lowest bit set, after normalising them through
 * updateChangedFlags.
 */
package app.animation;

import components.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import weightgoal.GoalSettings;

// Re-runs the goal settings composable with updated changed flags.
public final class RecomposeOnChange implements Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final GoalSettings data;
    public final Function0 onClick;
    public final MutableFloatState colors;
    public final Modifier modifier;
    public final boolean visible;
    public final int changedFlags;

    /**
     * The constructor order is modifier, data, enabled, visible, expanded, float state, callback
     * and flags, and GoalSettingsContent receives the arguments in the same order.
     */
    public RecomposeOnChange(Modifier modifier, GoalSettings data, boolean enabled, boolean visible, boolean expanded, MutableFloatState colors, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.data = data;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.colors = colors;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // For example, captured 0b10 becomes 0b11 before normalisation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer and flags are appended after the seven captured values.
        AppContextHolder.GoalSettingsContent(this.modifier, this.data, this.enabled, this.visible, this.expanded, this.colors, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
