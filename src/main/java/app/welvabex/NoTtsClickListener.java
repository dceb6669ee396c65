/*
 * Click handler for the first TTS guide step that works through the fragment's WelvaBexActivity:
 * action 0 opens the store page, and any other value records that the no-TTS guide was dismissed
 * and goes back.
 */
package app.welvabex;

import android.speech.tts.WelvaBexActivity;
import android.view.View;

import tts.TtsPrefs;

public final class NoTtsClickListener implements View.OnClickListener {
   // 0：打开商店页面；其他：记录忽略引导后返回
   public final int action;
   public final TtsStep1Fragment fragment;

   public NoTtsClickListener(TtsStep1Fragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      if(this.action != 0) {
         TtsPrefs prefs = TtsPrefs.instance;
         // The flag is stored before the null check, so it is kept even when getTtsActivity
         // returns null.
         prefs.putBooleanPref(prefs.getPreferences(), "ignore_no_tts_guide", true);
         WelvaBexActivity activity = this.fragment.getTtsActivity();
         if(activity != null) {
            activity.onBackPressed();
         }
      } else {
         WelvaBexActivity activity = this.fragment.getTtsActivity();
         if(activity != null) {
            activity.openStorePage();
         }
      }

   }
}
