/*
 * Restart callback that calls app.ui.AppUtils.BeforeAfterSection again with a captured modifier,
 * three strings, three Border values, a flag, width and height. It carries two flag words. Only
 * the first has its lowest bit set and goes through updateChangedFlags. The second is passed as
 * captured, after the composer.
 */
package app.animation;

import app.ui.AppUtils;
import graphics.Border;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-runs the before/after section composable with updated changed flags.
public final class LabelRecomposeAction implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int width;
    public final int height;
    /**
     * First changed-flag word. It is the only one whose lowest bit is set and normalised.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed to BeforeAfterSection unchanged as its last argument.
     */
    public final int changedFlags2;
    public final String label;
    public final String subtitle;
    public final String hint;
    public final Border leadingIcon;
    public final Border trailingIcon;
    public final Border actionIcon;

    /**
     * The trailing ints are width, height, then the two flag words. Keeping them in this order
     * keeps layout values apart from flags.
     */
    public LabelRecomposeAction(Modifier modifier, String label, String subtitle, String hint, Border leadingIcon, Border trailingIcon, Border actionIcon, boolean enabled, int width, int height, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionIcon = actionIcon;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // For example, 0b100 becomes 0b101. changedFlags2 skips this step.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppUtils.BeforeAfterSection(this.modifier, this.label, this.subtitle, this.hint, this.leadingIcon, this.trailingIcon, this.actionIcon, this.enabled, this.width, this.height, composer, flags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
