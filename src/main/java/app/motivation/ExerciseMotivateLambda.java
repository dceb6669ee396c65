/*
 * One Function0 class whose behavior is picked by the caseIndex fixed at construction, so a single
 * type can serve several callbacks of ExerciseMotivateActivity. Case 0 returns a Boolean read from
 * the intent; every other case acts on the activity or its view model and returns Unit.
 */
package app.motivation;

import app.sync.tasks.HomeViewModel;
import app.sync.tasks.IdleState;

import app.ui4.WorkoutNavigator;

import app.ui7.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity;

// Runs one of several actions on ExerciseMotivateActivity, chosen by caseIndex.
public final class ExerciseMotivateLambda implements Function0 {

    public final int caseIndex;

    public final ExerciseMotivateActivity activity;

    public ExerciseMotivateLambda(ExerciseMotivateActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final ExerciseMotivateActivity activity = this.activity;

        int caseIndex = this.caseIndex;
        IdleState idle = IdleState.INSTANCE;
        switch (caseIndex) {
            case 0: {
                int defaultValue = ExerciseMotivateActivity.DEFAULT_VALUE;
                // Reads a boolean intent extra, and gets false when the extra is absent.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra(com.bumptech.glide.c_2.o("", ""), false));
            }
            // Cases 1 and 2 behave the same: both send IdleState to the view model.
            case 1:
                ((HomeViewModel) activity.getViewModel()).onEvent(idle);
                return Unit.INSTANCE;
            case 2:
                ((HomeViewModel) activity.getViewModel()).onEvent(idle);
                return Unit.INSTANCE;

            case 3: {

                int defaultValue = ExerciseMotivateActivity.DEFAULT_VALUE;
                // Both branches finish the activity. When the lazy flag is true, history is
                // started first and receives that same flag, which is therefore always true there.
                if (((Boolean) activity.lazyValue.getValue()).booleanValue()) {
                    WorkoutNavigator.Companion.startHistory(activity, ((Boolean) activity.lazyValue.getValue()).booleanValue());
                    activity.finish();
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Any caseIndex outside 0 to 3 lands here and calls openIapForResult with the
            // activity.
            default:
                int defaultValue1 = ExerciseMotivateActivity.DEFAULT_VALUE;
                activity.getClass();
                CommonUtils.openIapForResult(activity, 5, com.bumptech.glide.c_2.o("", ""),
                        com.bumptech.glide.c_2.o("", ""));
                return Unit.INSTANCE;

        }
    }

}
