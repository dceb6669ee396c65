/*
 * Re-invokes a composable for a WeightSummary: j_2.h for mode 0 and j_2.i for any other mode, as a
 * Function2 over a Composer and a boxed int.
 */
package app.chart;

import app.model.WeightSummary;

import com.facebook.appevents.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ClickLogger implements Function2 {
    public final int mode;
    public final WeightSummary summary;

    public ClickLogger(WeightSummary summary, int changed, int mode) {
        this.mode = mode;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Flags are the fixed updateChangedFlags(1). changedArg is unboxed but its value
                // is not used, so every int passed in gives the same call.
                j_2.h(this.summary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                j_2.i(this.summary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
