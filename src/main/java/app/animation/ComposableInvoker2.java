/*
 * Restart lambda that re-runs one of two composables with a user profile, a change callback and a
 * done callback: variant 0 calls j_2.g, and any other value calls b_2.b.
 */
package app.animation;

import app.model.UserProfile;
import com.facebook.appevents.j_2;
import com.facebook.applinks.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker2 implements Function2 {

    public final int variant;

    public final UserProfile profile;

    public final Function1 onChange;

    public final Function0 onDone;

    /**
     * Flags saved from the first composition. invoke sets bit 0, the forced-recomposition bit,
     * before handing them back, so 4 becomes 5.
     */
    public final int changedFlags;

    public ComposableInvoker2(UserProfile userProfile, Function1 onChange, Function0 onDone, int changedFlags, int variant) {
        this.variant = variant;
        this.profile = userProfile;
        this.onChange = onChange;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    /**
     * changed is cast to Integer and discarded, so a non-Integer argument throws
     * ClassCastException. Both branches pass the same arguments in the same order.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                j_2.g(this.profile, this.onChange, this.onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                b_2.b(this.profile, this.onChange, this.onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
