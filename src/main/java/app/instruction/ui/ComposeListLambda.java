/*
 * Re-invokes b_2.i with the captured list, the captured long and the composer, and passes the
 * captured changed mask, with its lowest bit set, through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.instruction.ui;

import android.support.v4.media.session.b_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeListLambda implements Function2 {
    public final List $ratings;
    public final long $currentTime;
    public final int $$changed;

    /**
     * The changed mask comes first in the constructor, ahead of the list and the long, unlike the
     * field order.
     */
    public ComposeListLambda(int changed, List ratings, long currentTime) {
        this.$ratings = ratings;
        this.$currentTime = currentTime;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerInstance = (Composer) composer;
        b_2.i(this.$ratings, this.$currentTime, composerInstance, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
