/*
 * Recomposes OccupationScreenKtKt.OccupationFeedbackPage with the stored model, flag and onClick
 * when Compose invokes it with a Composer. Both kind branches make the same call, so kind has no
 * effect on the result.
 */
package app.animation;

import app.context.IntListPairParcelable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final IntListPairParcelable model;
    public final boolean flag;
    public final Function0 onClick;

    /**
     * The changed argument is accepted but not stored. Every call passes updateChangedFlags(1)
     * instead.
     */
    public DelegatingComposable(IntListPairParcelable model, boolean flag, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.flag = flag;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OccupationScreenKtKt.OccupationFeedbackPage(this.model, this.flag, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OccupationScreenKtKt.OccupationFeedbackPage(this.model, this.flag, this.onClick, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
