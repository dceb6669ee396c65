/*
 * Restart lambda that re-runs ActionDownloads.FlagToggleRow with three stored booleans, a flag
 * value and a click callback; both variant branches make the same call.
 */
package app.animation;

import app.weight2.ActionDownloads;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import weightgoal.FlagValue;

public final class ViewToggleAction implements Function2 {

    /**
     * Read only by the switch in invoke; since both branches match, any value gives the same
     * result.
     */
    public final int variant;

    public final boolean firstOption;

    public final boolean secondOption;

    public final boolean thirdOption;

    public final FlagValue flagValue;

    public final Function0 onClick;

    public ViewToggleAction(boolean firstOption, boolean secondOption, boolean thirdOption, FlagValue flagValue, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.flagValue = flagValue;
        this.onClick = onClick;
    }

    /**
     * The changed mask is rebuilt from 1 alone rather than from caller flags, so only bit 0,
     * Compose's forced-recomposition bit, goes into updateChangedFlags. The Integer cast of
     * changed throws ClassCastException on other types, and its value is ignored. Locals are
     * copied from the fields only to pass them along.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FlagValue flagValue = this.flagValue;
                Function0 onClick = this.onClick;
                ActionDownloads.FlagToggleRow(this.firstOption, this.secondOption, this.thirdOption, flagValue, onClick, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                int otherFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FlagValue otherFlagValue = this.flagValue;
                Function0 otherOnClick = this.onClick;
                ActionDownloads.FlagToggleRow(this.firstOption, this.secondOption, this.thirdOption, otherFlagValue, otherOnClick, (Composer) composer, otherFlags);
                return Unit.INSTANCE;
        }
    }
}
