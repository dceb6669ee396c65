/*
 * Implements a recompose callback that re-runs one of four composables with the stored Modifier,
 * chosen by classId. It has the Function2 shape of Composer plus Int used for Compose restart
 * lambdas. The Int argument is unboxed but ignored, and each branch passes a fixed value through
 * updateChangedFlags instead.
 */
package animation;

import androidx.compose.ui.Modifier;
import com.bumptech.glide.d_2;
import app.animation3.PaywallComponents;
import app.instruction.ui.WorkoutComposables;
import app.weight2.WeightUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRecomposer implements Function2 {
    public final int classId;
    public final Modifier state;

    /**
     * The middle int is accepted but not stored; only i2 decides which composable runs.
     */
    public ComposableRecomposer(Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Branches 0 and 2 and the default pass 1 to updateChangedFlags, while branch 1
                // passes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                d_2.h(this.state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                WeightUtils.UnitPickerSection(this.state, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallComponents.Subtitle(this.state, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            // Any classId other than 0, 1 or 2 ends here.
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                WorkoutComposables.ArrowLinkRow(this.state, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
