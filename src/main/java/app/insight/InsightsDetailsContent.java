/*
 * Supplies Compose content for the insight details screen as one Function2 over a Composer and
 * change flags, with type choosing the role. Type 1 is the outer layer: it remembers a type 0
 * instance as a composable lambda and passes it to AppTheme.wrap. Type 0 remembers two callbacks
 * bound to the activity, a Function0 from InsightsCloseAction and a Function1 from InsightActions.
 * It hands them, together with the entry, to InsightDetailScreen.content.
 * LoadInsightDetailsCoroutine builds the type 1 instance once the entry has loaded.
 */
package app.insight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import detail.InsightDetailScreen;
import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsDetailsActivity;

public final class InsightsDetailsContent implements Function2 {

    /**
     * A value of 0 renders the screen body; any other value renders the themed wrapper.
     */
    public final int type;

    public final InsightEntry entry;

    public final InsightsDetailsActivity activity;

    public InsightsDetailsContent(InsightEntry insightEntry, InsightsDetailsActivity insightsDetailsActivity, int type) {
        this.type = type;
        this.entry = insightEntry;
        this.activity = insightsDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When the low two bits equal 2, no parameter changed; if the composer is also
                // skipping, the whole group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceGroup(-814710924);
                    InsightsDetailsActivity activity = this.activity;
                    boolean changed = composerImpl2.changed(activity);
                    Object remembered = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The callback is rebuilt only when the activity changed or nothing was stored
                    // yet, so recompositions reuse the same instance.
                    if (changed || remembered == empty) {
                        remembered = new InsightsCloseAction(activity, 25);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composerImpl2.endReplaceGroup();
                    // A second replace group with its own key keeps this remembered slot apart
                    // from the first one.
                    composerImpl2.startReplaceGroup(-814705748);
                    boolean changed2 = composerImpl2.changed(activity);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new InsightActions(activity, 17);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    composerImpl2.endReplaceGroup();
                    InsightDetailScreen.content(this.entry, function0, function1, composerImpl2, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner lambda is tracked under key 1121250749 and reuses this entry and
                    // activity with type 0.
                    AppTheme.wrap((Function2) ComposableLambdaKt.rememberComposableLambda(1121250749, true, new InsightsDetailsContent(this.entry, this.activity, 0), composer, 54), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
