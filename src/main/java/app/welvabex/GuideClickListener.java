/*
 * Click handler on the first TTS guide step's waiting page that opens the store page through the
 * fragment's hosting WelvaBexActivity.
 */
package app.welvabex;

import android.speech.tts.WelvaBexActivity;
import android.view.View;

public final class GuideClickListener implements View.OnClickListener {
   public final int action;
   public final TtsStep1WaitingFragment fragment;

   public GuideClickListener(TtsStep1WaitingFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.action;
      // Both action values make the same call; when getTtsActivity returns null the click does
      // nothing.
      if(type != 0) {
         WelvaBexActivity activity = this.fragment.getTtsActivity();
         if(activity != null) {
            activity.openStorePage();
         }
      } else {
         WelvaBexActivity activity = this.fragment.getTtsActivity();
         if(activity != null) {
            activity.openStorePage();
         }
      }
   }
}
