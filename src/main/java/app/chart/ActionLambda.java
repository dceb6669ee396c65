/*
 * Re-invokes one of three composable functions with a stored Modifier and SessionInfo. Which one
 * it calls depends on a mode number fixed at construction. It is a Function2 over a Composer and a
 * boxed int, so it fits wherever such a callback is taken.
 */
package app.chart;

import app.session2.SessionInfo;

import androidx.compose.ui.Modifier;

import com.facebook.appevents.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final SessionInfo sessionInfo;

    public ActionLambda(Modifier modifier, SessionInfo sessionInfo, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Mode 0 calls h_2.g and mode 1 calls h_2.o. Every other value, negatives included, falls
        // through to h_2.h.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags argument is always updateChangedFlags(1). changedArg is only unboxed,
                // so a value that is not a Number throws ClassCastException, and any other int
                // leads to the same call.
                h_2.g(this.modifier, this.sessionInfo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                h_2.o(this.modifier, this.sessionInfo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                h_2.h(this.modifier, this.sessionInfo, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
