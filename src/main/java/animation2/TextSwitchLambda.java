/*
 * Lambda that Compose calls with a Composer and a changed count to re-run one of five
 * single-string composables with the stored text. kind chooses the target: 0 BenefitItem, 1 Label,
 * 2 DescriptionText, 3 TimeToggleRow, and any other value, negatives included, DisplayText.
 */
package animation2;

import app.animation3.PaywallComponents;
import app.instruction.ui.WorkoutComposables;
import app.support.helpers.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextSwitchLambda implements Function2 {
    public final int kind;
    public final String text;

    /**
     * kind is stored as given; every value above 3 lands in the default branch.
     */
    public TextSwitchLambda(String text, int unused, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composerValue = (Composer) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    PaywallKt.BenefitItem(text, composerValue, updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    PaywallComponents.Label(text, composerValue, updated);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    WorkoutComposables.DescriptionText(text, composerValue, updated);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // TimeToggleRow is the only branch given updateChangedFlags(7); every other
                    // branch uses 1.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(7);
                    WorkoutComposables.TimeToggleRow(text, composerValue, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    CommonUtils.DisplayText(text, composerValue, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
