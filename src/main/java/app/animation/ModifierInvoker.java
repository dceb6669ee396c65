/*
 * Restart lambda that re-runs one of three profile-editing composables with a user profile, two
 * change callbacks and a done callback. Variant 0 calls CommonUtils.HeightInputScreen, variants 1
 * and 2 call ConfigFlags.ProfileContent, and any other value calls AppUtils.WeightEntryScreen.
 * Each branch returns Unit.
 */
package app.animation;

import app.model.UserProfile;
import app.support.helpers.CommonUtils;
import app.util2.AppUtils;
import config.ConfigFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierInvoker implements Function2 {

    public final int variant;

    /**
     * Flags from the first composition. Every branch sets bit 0, Compose's forced-recomposition
     * bit, before passing them through updateChangedFlags, so 2 becomes 3.
     */
    public final int changedFlags;

    public final UserProfile profile;

    public final Function1 onChange;

    public final Function1 onSecondaryChange;

    public final Function0 onDone;

    public ModifierInvoker(UserProfile userProfile, Function1 onChange, Function1 onSecondaryChange, Function0 onDone, int changedFlags, int variant) {
        this.variant = variant;
        this.profile = userProfile;
        this.onChange = onChange;
        this.onSecondaryChange = onSecondaryChange;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    /**
     * changed is only cast to Integer, which throws ClassCastException for any other type. All
     * branches pass their arguments in the same order, so the profile and callbacks reach
     * whichever screen the variant selects unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                CommonUtils.HeightInputScreen(this.profile, this.onChange, this.onSecondaryChange, this.onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                ConfigFlags.ProfileContent(this.profile, this.onChange, this.onSecondaryChange, this.onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                ConfigFlags.ProfileContent(this.profile, this.onChange, this.onSecondaryChange, this.onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                AppUtils.WeightEntryScreen(this.profile, this.onChange, this.onSecondaryChange, this.onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
