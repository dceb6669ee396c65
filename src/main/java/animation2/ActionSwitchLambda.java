/*
 * Re-runs one of three button composables with a stored Function0 callback when Compose calls this
 * lambda with a Composer and a changed count. kind chooses the target: 0 goes to
 * PaywallKt.PrimaryButton, 1 to showOutlinedButton, and any other value to showActionButton.
 */
package animation2;

import app.streak.compose.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionSwitchLambda implements Function2 {
    public final int kind;
    /**
     * The meaning of flags depends on kind. For kind 0 it holds changed flags that go through
     * updateChangedFlags. For the other kinds it is a plain first argument of the
     * ScreenComposables call, and the changed flags are fixed at 1.
     */
    public final int flags;
    public final Function0 content;

    public ActionSwitchLambda(int flags, int unused, int kind, Function0 content) {
        this.kind = kind;
        this.flags = flags;
        this.content = content;
    }

    public ActionSwitchLambda(Function0 content, int flags) {
        this.kind = 0;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composerValue = (Composer) composer;
        Integer changedValue = (Integer) changed;
        switch (kind) {
            case 0:
                {
                    // Unboxing here only makes a null changed argument throw. The caller's bits
                    // are not forwarded; the stored flags with the lowest bit set are used
                    // instead.
                    changedValue.intValue();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    PaywallKt.PrimaryButton(content, composerValue, updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedValue.getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    ScreenComposables.showOutlinedButton(flags, content, composerValue, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedValue.getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    ScreenComposables.showActionButton(flags, content, composerValue, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
