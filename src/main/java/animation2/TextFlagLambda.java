/*
 * Lambda that Compose calls with a Composer and a changed count to re-run one of three text
 * composables with a stored string. kind 0 calls discountBanner, kind 1 calls ProductRow, and any
 * other kind calls IconCaption.
 */
package animation2;

import app.animation3.PaywallComponents;
import app.instruction.ui.WorkoutComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFlagLambda implements Function2 {
    public final int kind;
    public final String text;
    /**
     * For kinds 0 and 1 these are changed flags, ORed with 1 and sent through updateChangedFlags.
     * For IconCaption they are a regular argument, and the changed value is fixed at 7.
     */
    public final int flags;

    public TextFlagLambda(String text, int flags, int unused) {
        // The three-int constructor always builds the IconCaption variant.
        this.kind = 2;
        this.text = text;
        this.flags = flags;
    }

    /**
     * The trailing byte only keeps this signature distinct from the (String, int, int)
     * constructor; its value is not stored.
     */
    public TextFlagLambda(String text, int flags, int kind, byte unusedMarker) {
        this.kind = kind;
        this.text = text;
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
                    // Unboxing only rejects a null changed value.
                    changedValue.intValue();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    DiscountPromoKt.discountBanner(text, composerValue, updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedValue.getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    PaywallComponents.ProductRow(text, composerValue, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedValue.getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(7);
                    WorkoutComposables.IconCaption(text, this.flags, composerValue, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
