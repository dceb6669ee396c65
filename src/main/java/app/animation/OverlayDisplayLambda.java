/*
 * Stores the arguments of a PageContent_kt.PageContent call so that it can be invoked later as a
 * Function2 with a Composer. Both switch branches make the identical PageContent call with flags
 * from q1.d_2.Z(1), so the result does not depend on variant.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import weightgoal.FlagValue;

public final class OverlayDisplayLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final int index;
    public final float alpha;
    public final boolean enabled;
    public final FlagValue config;
    public final Function0 onDismiss;

    public OverlayDisplayLambda(int i, float f, boolean z, FlagValue flagValue, Function0 function0, int i2, int i3) {
        // The seventh constructor argument is the variant. It is set apart from the data fields,
        // which are passed first.
        this.variant = i3;
        this.index = i;
        this.alpha = f;
        this.enabled = z;
        this.config = flagValue;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags value is built from the constant 1, never from a field.
                int iUpdateChangedFlags = q1.d_2.Z(1);
                PageContent_kt.PageContent(this.index, this.alpha, this.enabled, this.config, this.onDismiss, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = q1.d_2.Z(1);
                PageContent_kt.PageContent(this.index, this.alpha, this.enabled, this.config, this.onDismiss, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
