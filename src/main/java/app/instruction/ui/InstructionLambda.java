/*
 * Provides two small actions on DisInstructionActivity, chosen by kind: kind 0 returns a string
 * extra from the launching intent, and any other kind finishes the activity.
 */
package app.instruction.ui;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class InstructionLambda implements Function0 {
    public final int kind;
    public final DisInstructionActivity activity;

    public InstructionLambda(DisInstructionActivity disInstructionActivity, int kind) {
        this.kind = kind;
        this.activity = disInstructionActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Intent intent = this.activity.getIntent();
                // A missing intent and a missing extra both lead to the fixed fallback string
                // below.
                if (intent != null) {
                    String stringExtra = intent.getStringExtra(com.bumptech.glide.c_2.o("", ""));
                    if (stringExtra != null) {
                        return stringExtra;
                    }
                }
                return com.bumptech.glide.c_2.o("", "");
            default:
                // Returns Unit after finish, so each branch of this Function0 yields a value.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
