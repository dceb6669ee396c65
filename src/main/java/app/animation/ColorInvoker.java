/*
 * Restart lambda that re-runs ActionDownloads.FlagStatusRow with the two stored booleans and the
 * flag value each time Compose invokes it with a composer.
 */
package app.animation;

import app.weight2.ActionDownloads;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import weightgoal.FlagValue;

public final class ColorInvoker implements Function2 {

    public final boolean firstOption;

    public final FlagValue flagValue;

    public final boolean secondOption;

    public final int changedFlags;

    public ColorInvoker(boolean firstOption, FlagValue flagValue, boolean secondOption, int changedFlags) {
        this.firstOption = firstOption;
        this.flagValue = flagValue;
        this.secondOption = secondOption;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets bit 0, Compose's forced-recomposition bit, on the saved changedFlags before passing
     * them on, so saved flags 6 become 7. The changed argument is only cast, never read.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ActionDownloads.FlagStatusRow(this.firstOption, this.flagValue, this.secondOption, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
