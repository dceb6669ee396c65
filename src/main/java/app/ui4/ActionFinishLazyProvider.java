/*
 * Supplies lazily computed values for the finish activity, chosen by index. Index 0 builds an
 * UpgradeDialogHelper for the activity. Any other index reads a string extra from the activity's
 * intent, falling back to a fixed string.
 */
package app.ui4;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import app.workout4.UpgradeDialogHelper;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity;

public final class ActionFinishLazyProvider implements Function0 {
   public final int index;
   public final ActionFinishActivity activity;

   @Override
   public final Object invoke() {
      Object value;
      switch (this.index) {
         case 0:
            ActionFinishActivity.Companion companion = ActionFinishActivity.Companion;
            value = new UpgradeDialogHelper(this.activity);
            break;
         default:
            companion = ActionFinishActivity.Companion;
            Intent intent = this.activity.getIntent();
            // A missing intent and a null extra both skip the break and reach the fallback
            // assignment below.
            if (intent != null) {
               String extra = intent.getStringExtra(com.bumptech.glide.c_2.o("", ""));
               value = extra;
               if (extra != null) {
                  break;
               }
            }

            value = com.bumptech.glide.c_2.o("", "");
      }

      return value;
   }

   public ActionFinishLazyProvider(ActionFinishActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }
}
