/*
 * Wraps one of two composable calls as a Function2 that Compose can invoke with a Composer. The
 * PaywallState constructor sets kind 0 and replays PaywallComponentsKt.PaywallCompactContent,
 * while the String and Modifier constructor sets kind 1 and replays
 * WorkoutComposables.MotionSceneView. The fields target and action are typed Object so that both
 * shapes fit, and invoke casts them back according to kind.
 */
package app.animation3;

import androidx.compose.runtime.Composer;

import app.iap3.PaywallState;
import app.instruction.ui.WorkoutComposables;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableActionLambda implements Function2 {
    public final int kind;
    /**
     * Holds a PaywallState when kind is 0 and a String when kind is 1. Likewise, action holds a
     * Function1 or a Modifier, so a value that does not match kind would throw ClassCastException
     * in invoke.
     */
    public final Object target;
    public final Object action;
    public final Function0 onDismiss;
    public final float value;

    public ComposableActionLambda(float v, String target, Modifier action, Function0 dismiss, int i) {
        this.kind = 1;
        this.value = v;
        this.target = target;
        this.action = action;
        this.onDismiss = dismiss;
    }

    public ComposableActionLambda(PaywallState state, float v, Function1 action, Function0 dismiss, int i) {
        this.kind = 0;
        this.target = state;
        this.value = v;
        this.action = action;
        this.onDismiss = dismiss;
    }

    @Override
    public final Object invoke(Object value, Object count) {
        Composer scope;
        int mask;
        switch (kind) {
            case 0:
                scope = (Composer) value;
                count.getClass();
                mask = RecomposeScopeImplKt.updateChangedFlags(1);

                final Function1 onAction = (Function1) this.action;
                final Function0 onDismiss = this.onDismiss;

                PaywallComponentsKt.PaywallCompactContent(
                        (PaywallState) this.target,
                        this.value,
                        onAction,
                        onDismiss,
                        scope,
                        mask
                );
                return Unit.INSTANCE;
            // Taken for kind 1 and for any kind other than 0. Both branches pass 1 through
            // updateChangedFlags and reject a null second argument through getClass.
            default:
                scope = (Composer) value;
                count.getClass();
                mask = RecomposeScopeImplKt.updateChangedFlags(1);

                final Modifier mod = (Modifier) this.action;
                final Function0 dismisser = this.onDismiss;

                WorkoutComposables.MotionSceneView(
                        this.value,
                        (String) this.target,
                        mod,
                        dismisser,
                        scope,
                        mask
                );
                return Unit.INSTANCE;
        }
    }
}
