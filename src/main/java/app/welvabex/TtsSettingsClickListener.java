/*
 * Click handler on the second TTS guide step's waiting page: it calls
 * TtsManager.openInstallTtsData with the host WelvaBexActivity, then moves that activity to flow
 * step 5 and redraws it.
 */
package app.welvabex;

import android.speech.tts.WelvaBexActivity;
import android.view.View;

import tts.TtsManager;

public final class TtsSettingsClickListener implements View.OnClickListener {
   public final int action;
   public final TtsStep2WaitingFragment fragment;

   public TtsSettingsClickListener(TtsStep2WaitingFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.action;
      WelvaBexActivity activity;
      // Both action values run the same steps; flowStep must be set before updatePage so the
      // redraw shows step 5, and nothing runs without an activity.
      if(type != 0) {
         activity = this.fragment.getTtsActivity();
         if(activity != null) {
            TtsManager.openInstallTtsData(activity);
            activity.flowStep = 5;
            activity.updatePage();
         }
      } else {
         activity = this.fragment.getTtsActivity();
         if(activity != null) {
            TtsManager.openInstallTtsData(activity);
            activity.flowStep = 5;
            activity.updatePage();
         }
      }

   }
}
