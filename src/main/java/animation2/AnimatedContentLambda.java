/*
 * Re-runs PaywallKt.DividerSpacer with the enabled flag, fraction, change callback and index
 * captured at construction, each time Compose calls this lambda with a Composer and a changed
 * count.
 */
package animation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AnimatedContentLambda implements Function2 {
    public final boolean enabled;
    public final float fraction;
    public final Function1 onChange;
    public final int changedFlags;
    public final int index;

    public AnimatedContentLambda(boolean enabled, float fraction, Function1 onChange, int changedFlags, int index) {
        this.enabled = enabled;
        this.fraction = fraction;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only null-checked above. The stored changedFlags, with the
        // lowest bit set, go through updateChangedFlags, and index is passed after them as the
        // last argument.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function1 onChange = this.onChange;
        int index = this.index;
        PaywallKt.DividerSpacer(enabled, fraction, onChange, composerValue, updated, index);
        return Unit.INSTANCE;
    }
}
