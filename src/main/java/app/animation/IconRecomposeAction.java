/*
 * Restart callback that calls app.digest.AppUtils.ResultCardContent again with a captured
 * PulseAnimator, flag, two strings, height, alpha and click callback. The lowest bit of the
 * changed flags is set before they are passed through updateChangedFlags.
 */
package app.animation;

import animator.PulseAnimator;
import app.digest.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-runs the result card content composable with updated changed flags.
public final class IconRecomposeAction implements Function2 {
    public final PulseAnimator animator;
    public final boolean enabled;
    public final int height;
    public final Function0 onClick;
    public final int changedFlags;
    public final String label;
    public final float alpha;
    public final String description;

    /**
     * The constructor order is animator, enabled, label, description, height, alpha, onClick and
     * flags, and the same order is used when calling ResultCardContent.
     */
    public IconRecomposeAction(PulseAnimator pulseAnimator, boolean enabled, String label, String description, int height, float alpha, Function0 onClick, int changedFlags) {
        this.animator = pulseAnimator;
        this.enabled = enabled;
        this.label = label;
        this.description = description;
        this.height = height;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Example: captured flags 0 become 1 before normalisation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer and the normalised flags come after the seven captured values.
        AppUtils.ResultCardContent(this.animator, this.enabled, this.label, this.description, this.height, this.alpha, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
