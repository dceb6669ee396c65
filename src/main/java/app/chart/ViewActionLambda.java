/*
 * Re-calls one of two composables: j_2.c with a Modifier, a List and two flags, or
 * PaywallKt.BenefitList with two flags and two callbacks. Each constructor fixes mode, and invoke
 * casts the shared Object fields back to the types that constructor stored.
 */
package app.chart;

import androidx.compose.ui.Modifier;

import animation2.PaywallKt;

import com.facebook.appevents.j_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ViewActionLambda implements Function2 {
    public final int mode;
    /**
     * Holds the Modifier in mode 0 and the Function0 in mode 1; it is typed Object because the two
     * constructors store different types here.
     */
    public final Object firstArg;
    /**
     * Holds the List in mode 0 and the Function1 in mode 1.
     */
    public final Object secondArg;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ViewActionLambda(Modifier modifier, List list, boolean firstFlag, boolean secondFlag, int changed) {
        this.mode = 0;
        this.firstArg = modifier;
        this.secondArg = list;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public ViewActionLambda(boolean firstFlag, Function0 onAction, boolean secondFlag, Function1 onChange, int changed) {
        this.mode = 1;
        this.firstFlag = firstFlag;
        this.firstArg = onAction;
        this.secondFlag = secondFlag;
        this.secondArg = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                j_2.c((Modifier) this.firstArg, (List) this.secondArg, this.firstFlag, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The default branch is reached only with mode 1, the one other value a
                // constructor sets, so the casts to Function0 and Function1 match what was stored.
                PaywallKt.BenefitList(this.firstFlag, (Function0) this.firstArg, this.secondFlag, (Function1) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
        }
    }
}
