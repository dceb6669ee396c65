/*
 * Compose restart lambda for two screens. The constructor used sets action to 0 for the feedback
 * screen or 1 for the paywall screen and files its callbacks into shared fields. invoke then casts
 * them back and calls FeedbackScreen or PaywallScreen with the Composer it receives. The Integer
 * argument is only null-checked, and each branch supplies its own changed flags.
 */
package app.ui.compose2;

import app.feedback.state.FeedbackState;

import app.flow.ParcelableValue;

import app.iap3.PaywallState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import paywall.PaywallScreenKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.workout.AppUiHelper;

public final class CallbackDispatcher implements Function2 {
    public final int action;
    public final ParcelableValue scope;
    public final Function comp;
    public final Function1 extra1;
    public final Function0 extra2;
    public final Function1 extra3;
    public final Function extra4;
    public final Function0 extra5;

    /**
     * Fields receive the arguments in the same order FeedbackScreen takes them, so the action 0
     * branch passes comp and extra1 to extra5 straight through.
     */
    public CallbackDispatcher(FeedbackState feedbackState, Function2 function2, Function1 extra1, Function0 extra2, Function1 extra3, Function1 function1, Function0 function0, int i) {
        this.action = 0;
        this.scope = feedbackState;
        this.comp = function2;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = function1;
        this.extra5 = function0;
    }

    /**
     * Here the arguments land in the fields out of order (function0 in extra2, function02 in
     * extra5, function03 in comp, function04 in extra4). invoke reads them back in the order
     * PaywallScreen expects, so changing any assignment would hand a callback to the wrong
     * parameter.
     */
    public CallbackDispatcher(PaywallState paywallState, Function0 function0, Function1 extra1, Function0 function02, Function1 extra3, Function0 function03, Function0 function04, int i) {
        this.action = 1;
        this.scope = paywallState;
        this.extra2 = function0;
        this.extra1 = extra1;
        this.extra5 = function02;
        this.extra3 = extra3;
        this.comp = function03;
        this.extra4 = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The feedback branch passes flags from 3073 while the paywall branch uses 1;
                // these fixed constants replace the Integer argument, whose value is not used.
                int methodType = RecomposeScopeImplKt.updateChangedFlags(3073);
                AppUiHelper.FeedbackScreen((FeedbackState) this.scope, (Function2) this.comp, this.extra1, this.extra2, this.extra3, (Function1) this.extra4, this.extra5, composer, methodType);
                return Unit.INSTANCE;
            // Any action other than 0 takes this branch, and the two constructors only ever set 1
            // otherwise.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallScreenKt.PaywallScreen((PaywallState) this.scope, this.extra2, this.extra1, this.extra5, this.extra3, (Function0) this.comp, (Function0) this.extra4, composer2, i3);
                return Unit.INSTANCE;
        }
    }
}
