/*
 * Re-calls j_2.d with a stored Modifier, two ints and a String, once given a Composer and a boxed
 * int.
 */
package app.chart;

import androidx.compose.ui.Modifier;

import com.facebook.appevents.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SettingsEventLogger implements Function2 {
    public final Modifier modifier;
    public final int primary;
    public final int secondary;
    public final String text;

    public SettingsEventLogger(Modifier modifier, int primary, int secondary, String text, int changed) {
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags are fixed at updateChangedFlags(1); neither changedArg's value nor the
        // constructor's changed argument plays a part in the call.
        j_2.d(this.modifier, this.primary, this.secondary, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
