/*
 * Lazy reader of launch extras for the action screen, chosen by kind. Kind 0 returns a boolean
 * extra that defaults to false. Any other kind returns a string extra, and falls back to a fixed
 * string when the extra is absent.
 */
package app.ui4;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity;

public final class IntentExtractor implements Function0<Object> {
    public final DoActionActivity activity;
    public final int kind;

    public IntentExtractor(DoActionActivity doActionActivity, int i) {
        this.kind = i;
        this.activity = doActionActivity;
    }

    @Override
    public final Object invoke() {
        boolean flag;
        DoActionActivity doActionActivity = this.activity;
        switch (this.kind) {
            case 0:
                DoActionActivity.Companion companion = DoActionActivity.Companion;
                flag = doActionActivity.getIntent().getBooleanExtra(com.bumptech.glide.c_2.o("", ""), false);
                break;
            default:
                DoActionActivity.Companion companion2 = DoActionActivity.Companion;
                Intent intent = doActionActivity.getIntent();
                // Unlike kind 0, this path checks for a null intent before reading the extra.
                String stringExtra = intent != null ? intent.getStringExtra(com.bumptech.glide.c_2.o("", "")) : null;
                if (stringExtra != null) {
                    return stringExtra;
                }
                return com.bumptech.glide.c_2.o("", "");
        }
        return Boolean.valueOf(flag);
    }
}
