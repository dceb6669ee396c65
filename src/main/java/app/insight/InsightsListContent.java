/*
 * Supplies Compose content for the insights list screen through one Function2 class with two
 * roles, chosen by type. Type 1 remembers a type 0 lambda and wraps it in AppTheme.wrap. Type 0
 * collects the activity's itemsState flow as state, so each new list that UpdateInsightsCoroutine
 * sets there recomposes this group. That list is passed, together with two remembered callbacks
 * bound to the activity, to com.bumptech.glide.d_2.j.
 */
package app.insight;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import theme.AppTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsListActivity;

public final class InsightsListContent implements Function2 {

    /**
     * A value of 0 renders the list body; any other value renders the themed wrapper.
     */
    public final int type;

    public final InsightsListActivity activity;

    public InsightsListContent(InsightsListActivity insightsListActivity, int type) {
        this.type = type;
        this.activity = insightsListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When the low two bits equal 2 and the composer is skipping, nothing changed and
                // the group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    InsightsListActivity activity = this.activity;
                    // Reading the collected value here subscribes this group, so a new list in
                    // itemsState triggers recomposition.
                    List value = (List) SnapshotStateKt.collectAsState(activity.itemsState, null, composer, 0, 1).getValue();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceGroup(-377605714);
                    boolean changed = composerImpl2.changed(activity);
                    Object remembered = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The action is created again only when the activity changed or the slot is
                    // still empty; otherwise the stored instance is reused.
                    if (changed || remembered == empty) {
                        remembered = new InsightActions(activity, 18);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl2.endReplaceGroup();
                    composerImpl2.startReplaceGroup(-377599061);
                    boolean changed2 = composerImpl2.changed(activity);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new InsightsCloseAction(activity, 26);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Function0 function0 = (Function0) remembered2;
                    composerImpl2.endReplaceGroup();
                    // The arguments are the current list, then the Function1, then the Function0;
                    // the details screen passes its Function0 before its Function1.
                    com.bumptech.glide.d_2.j(value, function1, function0, composerImpl2, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner lambda is tracked under key 1022417549 and wraps this activity
                    // with type 0.
                    AppTheme.wrap((Function2) ComposableLambdaKt.rememberComposableLambda(1022417549, true, new InsightsListContent(this.activity, 0), composer, 54), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
