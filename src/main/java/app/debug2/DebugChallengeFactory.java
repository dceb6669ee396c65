/*
 * Supplier for DebugChallengeActionsActivity in which $tmp0 selects what invoke returns: 0 gives a
 * new ChallengeActionsAdapter for the activity, 1 reads the challenge id from the launching
 * intent, and any other value gives the challenge's level from WorkoutTypes.
 */
package app.debug2;

import app.workout.data.WorkoutTypes;

import com.bumptech.glide.c_2;

import crashlytics.ShapeSettingsHolder;

import kotlin.jvm.functions.Function0;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity;

public final class DebugChallengeFactory implements Function0 {
    public final int $tmp0;
    public final DebugChallengeActionsActivity $activity;

    public DebugChallengeFactory(DebugChallengeActionsActivity debugChallengeActionsActivity, int i) {
        this.$tmp0 = i;
        this.$activity = debugChallengeActionsActivity;
    }

    @Override
    public final Object invoke() {
        DebugChallengeActionsActivity debugChallengeActionsActivity = this.$activity;
        switch (this.$tmp0) {
            case 0:
                ShapeSettingsHolder shapeSettingsHolder = DebugChallengeActionsActivity.settingsHolder;
                return new ChallengeActionsAdapter(debugChallengeActionsActivity);
            case 1:
                ShapeSettingsHolder shapeSettingsHolder2 = DebugChallengeActionsActivity.settingsHolder;
                // getLongExtra returns 749 when the intent has no extra under that key. The value
                // is boxed because invoke returns Object.
                return Long.valueOf(debugChallengeActionsActivity.getIntent().getLongExtra(c_2.o("", ""), 749L));
            default:
                ShapeSettingsHolder shapeSettingsHolder3 = DebugChallengeActionsActivity.settingsHolder;
                WorkoutTypes workoutTypes = WorkoutTypes.INSTANCE;
                // The level lookup goes through getChallengeId rather than reading the intent
                // directly.
                long challengeId = debugChallengeActionsActivity.getChallengeId();
                workoutTypes.getClass();
                return WorkoutTypes.levelOf(challengeId);
        }
    }
}
