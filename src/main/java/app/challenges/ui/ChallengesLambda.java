/*
 * Runs one of three zero-argument actions for ChallengesActivity, picked by kind: 0 reads an int
 * extra from the launching intent, 1 sends ToggleWeekEvent(true) to the view model, and any other
 * kind sends ToggleWeekEvent(false).
 */
package app.challenges.ui;

import android.content.Intent;

import app.model2.ToggleWeekEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.ChallengesActivity;

// Function0 lambdas for ChallengesActivity; kind selects which body runs.
public final class ChallengesLambda implements Function0 {
    public final int kind;
    public final ChallengesActivity activity;

    public ChallengesLambda(ChallengesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ChallengesActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // Yields 1 both when the extra is absent and when there is no intent at all;
                    // only kind 0 returns an Integer instead of Unit.
                    return Integer.valueOf(intent.getIntExtra(com.bumptech.glide.c_2.o("", ""), 1));
                }
                return 1;
            }
            case 1: {
                activity.getViewModel().onEvent(new ToggleWeekEvent(true));
                return Unit.INSTANCE;
            }
            default: {
                activity.getViewModel().onEvent(new ToggleWeekEvent(false));
                return Unit.INSTANCE;
            }
        }
    }
}
