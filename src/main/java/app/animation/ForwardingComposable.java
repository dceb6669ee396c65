/*
 * Replays ExerciseSelectorKt.SelectorContent with a stored UserProfile, InterestSelection, change
 * callback, content lambda and dismiss action when Compose invokes it with a Composer. Both switch
 * branches make the same call, so kind does not change the result. The callee receives changedBits
 * ORed with 1.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import app.model.InterestSelection;
import app.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final UserProfile stage;
    public final InterestSelection state;
    public final Function1 onChange;
    public final Function2 content;
    public final Function0 onDismiss;
    public final int changedBits;
    public final int kind;

    /**
     * The sixth argument is changedBits and the seventh is kind, which is the reverse of their
     * declaration order among the fields.
     */
    public ForwardingComposable(UserProfile userProfile, InterestSelection interestSelection, Function1 function1, Function2 function2, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.stage = userProfile;
        this.state = interestSelection;
        this.onChange = function1;
        this.content = function2;
        this.onDismiss = function0;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = q1.d_2.Z(this.changedBits | 1);
                ExerciseSelectorKt.SelectorContent(this.stage, this.state, this.onChange, this.content, this.onDismiss, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = q1.d_2.Z(this.changedBits | 1);
                ExerciseSelectorKt.SelectorContent(this.stage, this.state, this.onChange, this.content, this.onDismiss, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
