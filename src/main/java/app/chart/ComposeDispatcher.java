/*
 * Re-invokes one of six composables, chosen by kind, with a Composer supplied by the caller and
 * two captured arguments. first and second are untyped so that one class can serve every target.
 * invoke casts them to the types the chosen target takes, so a mismatched pair fails with
 * ClassCastException. Each branch passes the stored flags, with the lowest bit set, through
 * updateChangedFlags and returns Unit.
 */
package app.chart;

import app.dialog3.DialogSheet;
import app.iap3.PaywallState;
import app.input.key.UiHelpers;
import app.model.UserProfile;
import app.session2.SessionInfo;
import app.animation3.PaywallComponents;
import modifiers.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import config.ConfigFlags;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import holders.ActivityHolder;

public final class ComposeDispatcher implements Function2 {
    /**
     * Selects the branch: 0 is the list composable, 1 DialogSheet.show, 2 the day item, 3 the
     * paywall option list, 4 the config list, and any other value the step progress.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * General form; the caller must pair kind with matching first and second types, for example
     * kind 2 needs a Modifier and a SessionInfo.
     */
    public ComposeDispatcher(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        int kind = this.kind;
        Composer composerInternal = (Composer) composer;
        // A non-Integer mask throws ClassCastException before any branch runs.
        Integer changed = (Integer) changedInt;

        // Argument order differs between branches: kinds 3 and 4 take no Modifier, and the other
        // kinds read their Modifier from first.
        switch (kind) {
            case 0:
                changed.intValue();
                com.facebook.appevents.h_2.d(
                        (Modifier) this.first,
                        (List) this.second,
                        composerInternal,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );

                return Unit.INSTANCE;

            case 1:
                // Here second is the receiver of show, not an argument.
                changed.intValue();
                ((DialogSheet) this.second).show((Modifier) this.first, composerInternal, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 2:
                changed.intValue();
                UiHelpers.dayItemSimple((Modifier) this.first, (SessionInfo) this.second, composerInternal, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 3:
                changed.intValue();
                PaywallComponents.OptionList((PaywallState) this.first,
                        (Function1) this.second, composerInternal,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                        );

                return Unit.INSTANCE;

            case 4:
                changed.intValue();
                ConfigFlags.showList((ArrayList) this.first,(ActivityHolder) this.second,composerInternal,RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));

                return Unit.INSTANCE;

            default:
                changed.intValue();
                // This UiHelpers comes from app.ui.util, not the app.input.key class used by kind
                // 2.
                app.ui.util.UiHelpers.StepProgress((Modifier) this.first, (UserProfile) this.second, composerInternal, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));

                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for the DialogSheet branch: kind is fixed at 1 and second must be the sheet.
     */
    public ComposeDispatcher(DialogSheet second, Modifier first,  int flags) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }
}
