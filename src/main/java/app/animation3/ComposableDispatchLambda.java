/*
 * Replays one of two day-item composables with the modifier, session info, enabled flag and
 * changed flags captured at construction. Kind 0 selects UiHelpers.dayItem, and every other kind
 * selects UiHelpers.animatedDayItem.
 */
package app.animation3;

import app.input.key.UiHelpers;
import app.session2.SessionInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final int kind;
    public final Modifier content;

    public final SessionInfo theme;

    public final boolean enabled;
    public final int changedFlags;

    public ComposableDispatchLambda(Modifier modifier, SessionInfo sessionInfo, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.content = modifier;
        this.theme = sessionInfo;
        this.enabled = enabled;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                UiHelpers.dayItem(content, this.theme, this.enabled, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }

            default: {
                UiHelpers.animatedDayItem(content, this.theme, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
