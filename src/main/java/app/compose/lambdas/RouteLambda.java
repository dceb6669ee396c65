/*
 * Calls one of four composables with the same captured option, flag, state, action and changed
 * bits. The variant fixed at construction picks the target: AppUtils.SelectableItem for 0,
 * CrashReporter.ReportItem for 1, AppUtilities.ExerciseCard for 2, and AppUtils.SelectableItemAlt
 * for 3 or any other value. Each call receives the composer from the first argument; the second
 * argument is ignored.
 */
package app.compose.lambdas;

import app.model.ResultOption;
import app.ui9.AppUtils;
import app.workout7.AppUtilities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.CrashReporter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class RouteLambda implements Function2 {
    public final int variant;
    public final ResultOption option;
    public final boolean flag;
    public final MutableState state;
    public final Function0 action;
    /**
     * Changed bits saved from the original call. Each invoke ORs in bit 0 and passes the result
     * through updateChangedFlags before forwarding it.
     */
    public final int changedFlags;

    public RouteLambda(ResultOption resultOption, boolean flag, MutableState state, Function0 action, int changedFlags, int variant) {
        this.variant = variant;
        this.option = resultOption;
        this.flag = flag;
        this.state = state;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 0 is Compose's force flag, so the composable runs again instead of skipping
                // on the saved bits alone.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.SelectableItem(this.option, this.flag, this.state, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CrashReporter.ReportItem(this.option, this.flag, this.state, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtilities.ExerciseCard(this.option, this.flag, this.state, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.SelectableItemAlt(this.option, this.flag, this.state, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
