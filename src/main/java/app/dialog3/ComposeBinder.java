/*
 * Composable body that forwards its boolean flag to one of five render functions picked by mode.
 * The changed flags are recomputed from a fixed 1 rather than taken from the caller, and that same
 * value goes to whichever target runs.
 */
package app.dialog3;

import android.support.v4.media.session.b_2;
import animation.AnimationComposables;
import config.ConfigFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.animation3.PaywallComponents;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.util.UiHelpers;

// Re-runs one of several flag-driven composables, chosen by mode
public final class ComposeBinder implements Function2 {

    /**
     * 0 selects UiHelpers, 1 ConfigFlags, 2 AnimationComposables, 3 b_2.m, and anything else
     * PaywallComponents.
     */
    public final int mode ;

    public final boolean flag;

    public ComposeBinder(int ignored, int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
         Composer composer = (Composer) obj;
        // Computed once before the switch, so every branch passes the same value.
        int updatedFlags = ComposeUtils.updateChangedFlags(1);

        switch (mode) {
            case  0:  UiHelpers.render(this.flag, composer, updatedFlags);
            return Unit.INSTANCE;

            case 1:
                ConfigFlags.render(this.flag, composer, updatedFlags);
                return Unit.INSTANCE;

            case 2:
                AnimationComposables.render(this.flag, composer, updatedFlags);
                return Unit.INSTANCE;

            case 3:
                b_2.m(this.flag, composer, updatedFlags);
                return Unit.INSTANCE;

            // Any mode outside 0 to 3, for example 7 or -1, lands here.
            default:
                PaywallComponents.render(this.flag, composer, updatedFlags);
                return Unit.INSTANCE;

        }

    }
}
