/*
 * Supplies the Compose content for the all-challenges screen. Kind 0 collects the view model's UI
 * state and renders it through ConfigFlags.render; any other kind wraps a kind-0 instance in
 * AppTheme. The two callbacks handed to render are remembered in the composition and keyed on the
 * activity, so recomposition reuses the same instances. The item callback either opens a started
 * challenge's day list or launches ChallengesActivity, and the back callback finishes the
 * activity.
 */
package app.challenges.ui;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.model2.ChallengeVo;
import app.model2.DayListState;
import app.ui4.WorkoutNavigator;

import theme.AppTheme;

import app.screen.ConfigFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.AllChallengesActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.ChallengesActivity;

// Compose content lambdas for AllChallengesActivity; kind selects which body runs.
public final class AllChallengesLambda implements Function2 {
    /**
     * Selects the body that invoke runs: 0 renders the list, and every other value renders the
     * themed wrapper.
     */
    public final int kind;
    public final AllChallengesActivity activity;

    public AllChallengesLambda(AllChallengesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AllChallengesActivity activity = this.activity;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // In Compose's changed mask, low bits equal to 2 mean no input changed; only when
                // that holds and the composer is also skipping is the body skipped through
                // skipToGroupEnd.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Collecting the flow as Compose state means each new emission recomposes this
                    // body with the latest DayListState.
                    DayListState dayListState = (DayListState) SnapshotStateKt.collectAsState(activity.getViewModel().getUiStateFlow(), null, composer, 0, 1).getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1711824123);
                    // The lambda captures the activity, so it is rebuilt only when the activity
                    // differs from the recorded one or the slot is still empty; otherwise the
                    // remembered instance is reused.
                    boolean changed = composerImpl.changed(activity);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        // A started challenge opens its current day, another its challenge page (as the discover tab's card)
                        remembered = (Function1<ChallengeVo, Unit>) challenge -> {
                            if (challenge.isStarted()) {
                                // The last argument is true only when exactly one day remains:
                                // with 30 total days and 29 completed it is true, and with 28
                                // completed it is false.
                                WorkoutNavigator.Companion.startDayTrainList(activity, challenge.getId(), challenge.getCurrentDay(), com.bumptech.glide.c_2.o("", ""), challenge.getCompletedDays() == challenge.getTotalDays() - 1);
                            } else {
                                activity.startActivity(new Intent(activity, ChallengesActivity.class).putExtra(com.bumptech.glide.c_2.o("", ""), challenge.getId()).putExtra(com.bumptech.glide.c_2.o("", ""), 2));
                            }
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceGroup();
                    Function1 function = (Function1) remembered;
                    composerImpl.startReplaceGroup(-1711823322);
                    boolean changed2 = composerImpl.changed(activity);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = (Function0<Unit>) () -> {
                            activity.finish();
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    composerImpl.endReplaceGroup();
                    ConfigFlags.render(dayListState, function, (Function0) remembered2, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The kind-0 lambda is remembered under a fixed key, so AppTheme receives the
                    // same content instance across recompositions.
                    AppTheme.wrap((Function2) ComposableLambdaKt.rememberComposableLambda(1477486623, true, new AllChallengesLambda(activity, 0), composer2, 54), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
