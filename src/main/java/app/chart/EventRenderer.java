/*
 * Re-calls WeightChart.HeaderCard with a stored Modifier, three long values, a String and a float,
 * once given a Composer and a boxed int.
 */
package app.chart;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class EventRenderer implements Function2 {
    public final Modifier modifier;
    public final long first;
    public final String text;
    public final long second;
    public final long third;
    public final float size;

    public EventRenderer(Modifier modifier, long first, String text, long second, long third, float size, int changed) {
        this.modifier = modifier;
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags value is the fixed updateChangedFlags(24577). It does not come from the
        // constructor's changed argument or from changedArg.
        WeightChart.HeaderCard(this.modifier, this.first, this.text, this.second, this.third, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
