/*
 * Implements a recompose callback that re-invokes one of four composables with a stored target, a
 * boolean and a callback, chosen by classId. target and callback are held as Object and Function
 * and cast per branch. The pairs are Modifier with Function0, String with Function1, GoalSettings
 * with Function0, and UserProfile with Function0, so the constructor arguments must suit the
 * classId. Every branch ORs 1 into the stored flags before updateChangedFlags, and the Int passed
 * to invoke is ignored.
 */
package animation;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.AppUtils;
import app.model.UserProfile;
import app.workout7.AppUtilities;
import appcontext.AppContextHolder;
import weightgoal.GoalSettings;
import com.bumptech.glide.d_2;
import kotlin.Function;

public final class ComposableWrapper implements Function2 {
    public final int classId;
    public final Object target;
    public final boolean visible;
    public final Function callback;
    public final int flags;

    /**
     * i is stored as flags and i2 as classId. A target or callback of the wrong type for that
     * classId fails with ClassCastException only when invoke runs.
     */
    public ComposableWrapper(Object obj, boolean z, Function clickHandler, int i, int i2) {
        this.classId = i2;
        this.target = obj;
        this.visible = z;
        this.callback = clickHandler;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Example: flags 6 becomes 6 | 1 = 7 before updateChangedFlags; the same OR is
                // applied in every branch.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z = this.visible;
                Function0 function0 = (Function0) this.callback;
                // Branch 0 orders the arguments differently from the others: changed flags first,
                // then Modifier and callback, and the boolean last.
                d_2.g(updateChangedFlags, (Modifier) this.target, function0, composer, z);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUtilities.ToggleRow((String) this.target, this.visible, (Function1) this.callback, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppContextHolder.showGoalSettings((GoalSettings) this.target, this.visible, (Function0) this.callback, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            // Any classId other than 0, 1 or 2 lands here and casts target to UserProfile.
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUtils.ResultsScreen((UserProfile) this.target, this.visible, (Function0) this.callback, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
