/*
 * Re-invokes a composable that takes a change mask, a Modifier and a label string, choosing one of
 * three targets by mode. The first constructor always picks mode 0. The second takes the mode from
 * its caller: 1 gives a section title, and any other non-zero value gives a section subtitle.
 * Every branch passes the stored flags, with bit 0 set, through updateChangedFlags ahead of the
 * Modifier, label and Composer.
 */
package app.chart;

import app.ui.AppUtils;
import modifiers.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeWrapper implements Function2 {
    public final int mode;
    public final Modifier content;
    public final String label;
    public final int flags;

    /**
     * The two constructors differ by parameter order: this one takes the Modifier first, and the
     * mode-taking one takes the String first.
     */
    public ComposeWrapper(Modifier content, String label, int flags) {
        this.mode = 0;
        this.content = content;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        int mode = this.mode;
        Composer composerInternal = (Composer) composer;
        // The second argument must be a Number; anything else throws ClassCastException.
        int changed = ((Number) changedInt).intValue();

        switch (mode) {
            case 0:
                com.bumptech.glide.d_2.c(
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.content,
                        this.label,
                        composerInternal
                );

                return Unit.INSTANCE;

            case 1:
                String label = this.label;

                AppUtils.sectionTitle(
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.content,
                        label,
                        composerInternal
                );

                return Unit.INSTANCE;

            default:
                String labelSub = this.label;

                AppUtils.sectionSubtitle(
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.content,
                        labelSub,
                        composerInternal
                );

                return Unit.INSTANCE;
        }
    }

    /**
     * Passing mode 0 here reaches the same branch as the three-argument constructor.
     */
    public ComposeWrapper(String label, Modifier content, int flags, int mode) {
        this.mode = mode;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }
}
