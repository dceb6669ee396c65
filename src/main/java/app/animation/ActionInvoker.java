/*
 * Restart lambda for Compose: invoke(composer, changed) re-runs one of five composables with the
 * stored value and two callbacks, choosing it by the variant fixed at construction. The
 * three-argument constructor fixes variant 4, which falls to the default branch. The four-argument
 * constructor fixes 3, and the last constructor takes the variant explicitly. Each branch returns
 * Unit.
 */
package app.animation;

import app.ui7.ScaffoldScreens;
import app.util2.AppUtils;
import com.facebook.appevents.h_2;
import com.facebook.applinks.b_2;
import config.ConfigFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionInvoker implements Function2 {

    /**
     * Picks the branch in invoke; it is set once per constructor, so one instance always re-runs
     * the same composable.
     */
    public final int variant;

    public final int value;

    public final Function0 onClick;

    public final Function1 onValueChange;

    public ActionInvoker(int value, Function0 onClick, Function1 onValueChange) {
        this.variant = 4;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.value = value;
    }

    /**
     * Every branch except 3 passes value | 1 through updateChangedFlags as the changed mask, so
     * there value carries the caller's flags, and bit 0 is Compose's forced-recomposition bit.
     * Branch 3 passes value as data and builds its mask from 1 alone. The Integer cast of changed
     * throws ClassCastException on any other type, and the number itself is not used.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                ConfigFlags.ActionContent(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.onClick, this.onValueChange, (Composer) composer);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                AppUtils.WeightSummary(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.onClick, this.onValueChange, (Composer) composer);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                b_2.f(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.onClick, this.onValueChange, (Composer) composer);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                ScaffoldScreens.ScaffoldScreen(this.value, this.onClick, this.onValueChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                h_2.f(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.onClick, this.onValueChange, (Composer) composer);
                return Unit.INSTANCE;
        }
    }

    public ActionInvoker(int value, Function0 onClick, Function1 onValueChange, int changedFlags) {
        this.variant = 3;
        this.value = value;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
    }

    public ActionInvoker(Function0 onClick, Function1 onValueChange, int value, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.value = value;
    }
}
