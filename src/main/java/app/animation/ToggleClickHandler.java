/*
 * Composable callback that renders the onboarding screen for one InterestItem with the stored
 * enabled flag and click action. Both mode branches make the same call.
 */
package app.animation;

import app.model.InterestItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ToggleClickHandler implements Function2 {
    public final int mode;
    public final InterestItem owner;
    public final boolean enabled;
    /**
     * Passed unchanged to renderScreen; this class never calls it itself.
     */
    public final Function0 onClick;

    public ToggleClickHandler(InterestItem interestItem, boolean z, Function0 function0, int i, int mode) {
        this.mode = mode;
        this.owner = interestItem;
        this.enabled = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenKt.renderScreen(owner, enabled, onClick, $composer, $changed);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreenKt.renderScreen(owner, enabled, onClick, $composer2, $changed2);
                return Unit.INSTANCE;
        }
    }
}
