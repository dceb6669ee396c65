/*
 * Re-calls WeightChart.WeightGraph with a stored set of graph arguments, once given a Composer and
 * a boxed int. The mode-0 branch and the branch for every other mode make the identical call, so
 * mode does not change what runs.
 */
package app.chart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ParamsRenderer implements Function2 {
    public final int mode;
    public final float progress;
    public final boolean flag;
    public final List points;
    public final List labels;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    /**
     * Forwarded with bit 0 forced on before going through updateChangedFlags. For example, 6
     * becomes 7 and 7 stays 7.
     */
    public final int changed;
    /**
     * Passed through to WeightGraph unchanged as its last argument.
     */
    public final int defaults;

    public ParamsRenderer(float progress, boolean flag, List points, List labels, boolean firstOption, boolean secondOption, boolean thirdOption, int changed, int defaults, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.flag = flag;
        this.points = points;
        this.labels = labels;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // changedArg is unboxed but unused; the flags come only from the stored changed
                // value.
                WeightChart.WeightGraph(this.progress, this.flag, this.points, this.labels, this.firstOption, this.secondOption, this.thirdOption, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                WeightChart.WeightGraph(this.progress, this.flag, this.points, this.labels, this.firstOption, this.secondOption, this.thirdOption, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
