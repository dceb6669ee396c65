/*
 * Acts as a restart callback that calls one of two screen composables with the same captured
 * profile, page and two callbacks. kind picks the target: 0 calls PreferenceStore.ProfileScreen,
 * and any other value calls AppUtils.ItemListScreen. invoke takes the Composer and an Integer from
 * the runtime, and passes along the captured changed flags.
 */
package app.animation;

import app.helpers.AppUtils;
import app.model.ItemPage;
import app.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import preferences.PreferenceStore;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-runs the profile screen (kind 0) or the item list screen with updated changed flags.
public final class ComposeSwitchAction implements Function2 {
    /**
     * Screen selector: 0 chooses the profile screen, and every other value, for example 1, takes
     * the default branch.
     */
    public final int kind;
    /**
     * Changed-flag bits captured from the original call and reused on every invoke.
     */
    public final int changedFlags;
    public final UserProfile first;
    public final ItemPage second;
    public final Function1 onClick;
    public final Function0 onLongClick;

    /**
     * The selector is the last int and changedFlags is the one before it, so swapping the two
     * arguments would change the screen choice.
     */
    public ComposeSwitchAction(UserProfile userProfile, ItemPage itemPage, Function1 function1, Function0 onLongClick, int changedFlags, int n) {
        this.kind = n;
        this.first = userProfile;
        this.second = itemPage;
        this.onClick = function1;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags, for example captured
                // 0b100 becomes 0b101. The default branch applies the same step.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PreferenceStore.ProfileScreen(this.first, this.second, this.onClick, this.onLongClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.ItemListScreen(this.first, this.second, this.onClick, this.onLongClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
