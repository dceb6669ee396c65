/*
 * Captures the arguments of a CrashReporter.ControlsLayout call so the call can be re-run as a
 * Function2 of a Composer and an Integer. Each invoke hands the fields back to ControlsLayout in
 * the same order, with the Composer taken from the first argument.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import app.model.ResultOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.CrashReporter;

public final class ControlsLayoutLambda implements Function2 {
    public final c2.p_2 modifier;
    public final ResultOption style;
    public final boolean enabled;
    public final boolean checked;
    public final boolean pressed;
    public final boolean focused;
    public final q1.z0_2 visibleState;
    public final Function0 onClick;
    public final int flags;

    public ControlsLayoutLambda(c2.p_2 modifier, ResultOption resultOption, boolean z, boolean z2, boolean z3, boolean z4, q1.z0_2 animatedFloat, Function0 function0, int i) {
        this.modifier = modifier;
        this.style = resultOption;
        this.enabled = z;
        this.checked = z2;
        this.pressed = z3;
        this.focused = z4;
        this.visibleState = animatedFloat;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws. The Integer's value is read and then dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 first means the value given to q1.d_2.Z is always odd: stored flags 4
        // gives 5.
        int iUpdateChangedFlags = q1.d_2.Z(this.flags | 1);
        Function0 function0 = this.onClick;
        CrashReporter.ControlsLayout(this.modifier, this.style, this.enabled, this.checked, this.pressed, this.focused, this.visibleState, function0, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
