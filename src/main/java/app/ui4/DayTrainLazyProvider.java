/*
 * Supplies lazily computed values for the day-train list activity, chosen by index. Index 0 yields
 * a string extra from the intent, with a fallback string. Index 1 yields a boolean extra that
 * defaults to false. Any other index registers an activity-result launcher whose callback is a
 * DayListResult bound to the activity.
 */
package app.ui4;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultCallback;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity;

public final class DayTrainLazyProvider implements Function0 {
   public final int index;
   public final DayTrainListActivity activity;

   @Override
   public final Object invoke() {
      Object value;
      switch (this.index) {
         case 0:
            DayTrainListActivity.Companion companion = DayTrainListActivity.Companion;
            Intent intent = this.activity.getIntent();
            if (intent != null) {
               String extra = intent.getStringExtra(com.bumptech.glide.c_2.o("", ""));
               value = extra;
               if (extra != null) {
                  break;
               }
            }

            value = com.bumptech.glide.c_2.o("", "");
            break;
         case 1:
            companion = DayTrainListActivity.Companion;
            // The boolean is autoboxed, so the caller receives a Boolean object through the Object
            // return type.
            value = this.activity.getIntent().getBooleanExtra(com.bumptech.glide.c_2.o("", ""), false);
            break;
         default:
            companion = DayTrainListActivity.Companion;
            // AndroidX requires registerForActivityResult to be called before the activity reaches
            // STARTED, so this value has to be forced while the activity is being created.
            value = this.activity.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new app.daylist.DayListResult(this.activity, 5));
      }

      return value;
   }

   public DayTrainLazyProvider(DayTrainListActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }
}
