/*
 * Lambda that Compose calls with a Composer and a changed count to re-run one of three composables
 * that share one set of Object-typed slots. kind tells invoke how to cast the slots and which call
 * to make. Kind 0 passes three strings and two Function0 callbacks to purchasePromo. Kind 1 passes
 * a PriceInfo and callbacks to playerScreen. Any other kind passes a Modifier, an ExerciseEntry
 * and three callbacks to the call in the default branch.
 */
package animation2;

import app.animation3.PlayerDialogs;
import app.iap3.PriceInfo;
import app.workout6.ExerciseEntry;
import androidx.compose.ui.Modifier;
import base.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiActionLambda implements Function2 {
    public final int kind;
    /**
     * The slots carry different types for each kind. A value stored under the wrong kind fails
     * with ClassCastException at the cast in invoke.
     */
    public final Object firstAction;
    public final Object secondAction;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionLambda(Object first, Object second, Object third, ClickHandler firstAction, ClickHandler secondAction, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    public MultiActionLambda(PriceInfo first, Function0 firstAction, Function1 second, Function0 secondAction, Function0 third, int unused) {
        // This constructor always yields kind 1, which matches the playerScreen layout. first is
        // the price, second is a Function1, and third and both actions are Function0.
        this.kind = 1;
        this.first = first;
        this.firstAction = firstAction;
        this.second = second;
        this.secondAction = secondAction;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onFirst = (Function0) this.firstAction;
                    Function0 onSecond = (Function0) this.secondAction;
                    DiscountPromoKt.purchasePromo((String) this.first, (String) this.second, (String) this.third, onFirst, onSecond, composerValue, updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onSecond = (Function0) this.secondAction;
                    Function0 onThird = (Function0) this.third;
                    PlayerDialogs.playerScreen((PriceInfo) this.first, (Function0) this.firstAction, (Function1) this.second, onSecond, onThird, composerValue, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    // In this branch firstAction is cast to Function2 and secondAction to
                    // Function1, whereas kind 0 treats both as Function0.
                    Function2 content = (Function2) this.firstAction;
                    Function1 onClick = (Function1) this.secondAction;
                    android.support.v4.media.session.b_2.e((Modifier) this.first, (ExerciseEntry) this.second, (Function1) this.third, content, onClick, composerValue, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
