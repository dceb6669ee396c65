/*
 * Compose restart callback for a toggle section. It keeps a ModifierCompanion, an enabled flag and
 * four no-argument callbacks, and each invocation calls AppUtils.ToggleSection with them on the
 * supplied Composer.
 */
package app.ui.motion;

import modifier.ModifierCompanion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final ModifierCompanion modifier;
    public final boolean enabled;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;

    public ToggleContent(ModifierCompanion modifier, boolean enabled, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null or non-Integer second argument makes the cast throw; its value is otherwise
        // ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from a fixed constant, so every restart passes the same value regardless
        // of the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(221233);
        AppUtils.ToggleSection(this.modifier, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer, changed);
        return Unit.INSTANCE;
    }
}
