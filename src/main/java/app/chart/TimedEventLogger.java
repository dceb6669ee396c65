/*
 * Re-calls WeightChart.LabelRow with a stored Modifier, a String and three long values, once given
 * a Composer and a boxed int.
 */
package app.chart;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TimedEventLogger implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long first;
    public final long second;
    public final long third;

    public TimedEventLogger(Modifier modifier, String text, long first, long second, long third, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags value is always updateChangedFlags(385); neither changedArg nor the
        // constructor's changed argument affects it.
        WeightChart.LabelRow(this.modifier, this.text, this.first, this.second, this.third, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
