/*
 * Runs one of three actions on a DayStreakActivity, chosen by the code passed to the constructor.
 * Code 0 only closes the activity. Code 1 opens the day training list for the guide of the current
 * exercise index at the last progressed day, then closes the activity. Every other code calls
 * CommonUtils.openIapForResult and leaves the activity open.
 */
package app.streak.compose;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui4.WorkoutNavigator;
import app.ui7.CommonUtils;
import app.workout.data.DayProgressTracker;
import app.workout.data.ExerciseSettings;
import app.workout.data.GuideVideoDownloader;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity;

public final class StreakActionCallback implements Function0 {
    public final int action;
    public final DayStreakActivity activity;

    public StreakActionCallback(DayStreakActivity dayStreakActivity, int i) {
        this.action = i;
        this.activity = dayStreakActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity = this.activity;
        // Only 0 and 1 have their own branches, so a code such as 2 or -1 lands in the default
        // branch.
        switch (action) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                int i = DayStreakActivity.defaultCode;
                DayStreakActivity dayStreakActivity = this.activity;
                dayStreakActivity.getClass();
                WorkoutNavigator.Companion workoutNavigator = WorkoutNavigator.Companion;
                long guideId = GuideVideoDownloader.INSTANCE.getGuideId(ExerciseSettings.INSTANCE.getInstance().getIndex());
                // The lazy state is cast to DayProgressTracker; a value of any other type would
                // throw ClassCastException here.
                int i2 = ((DayProgressTracker) dayStreakActivity.getLazyState().getValue()).getLastProgressedDay();
                String decodeString = com.bumptech.glide.c_2.o("", "");
                workoutNavigator.getClass();
                workoutNavigator.startDayTrainList(dayStreakActivity, guideId, i2, decodeString, false);
                // Finishing after startDayTrainList leaves the training list in place of the
                // streak screen.
                dayStreakActivity.finish();
                return Unit.INSTANCE;
            default:
                int i3 = DayStreakActivity.defaultCode;
                activity.getClass();
                CommonUtils.openIapForResult(activity, 3, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""));
                return Unit.INSTANCE;
        }
    }
}
