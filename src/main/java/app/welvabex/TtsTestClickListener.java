/*
 * Click handler on the TTS guide's completion page: action 0 speaks a fixed test string through
 * the shared TtsManager, and any other value goes back. Speaking is skipped in fallback mode;
 * otherwise FeatureGate picks between an immediate SpeakTask and rebuilding the engine with the
 * text parked on the manager.
 */
package app.welvabex;

import android.speech.tts.WelvaBexActivity;
import android.util.Log;
import android.view.View;

import feature.FeatureGate;

import speech.SpeakTask;

import tts.TtsManager;

import app.holders.SharedStateHolder;

public final class TtsTestClickListener implements View.OnClickListener {
   // 0：朗读测试文本；其他：返回
   public final int action;
   public final TtsStep2CompleteFragment fragment;

   public TtsTestClickListener(TtsStep2CompleteFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.action;
      TtsManager manager;
      String text;
      if(type != 0) {
         WelvaBexActivity activity = this.fragment.getTtsActivity();
         if(activity != null) {
            activity.onBackPressed();
         }
      } else {
         WelvaBexActivity activity = this.fragment.getTtsActivity();
         if(activity != null) {
            manager = TtsManager.getInstance(activity);
            text = activity.getString(2131953625);
            // In fallback mode the text is loaded but nothing is logged or spoken.
            if(!manager.useFallback) {
               StringBuilder builder = new StringBuilder();
               builder.append("text=");
               builder.append(text);
               Log.v("testTTS", builder.toString());
               FeatureGate.getInstance();
               boolean enabled = FeatureGate.isEnabled(manager.appContext);
               if(enabled) {
                  (new SpeakTask(manager)).execute(new String[]{text});
               } else {
                  // When the gate is off, the engine is released and re-created, and the text goes
                  // into a SharedStateHolder built with 1 on dataHelper instead of being spoken
                  // here.
                  manager.release();
                  manager.getOrCreateTts();
                  manager.dataHelper = new SharedStateHolder(1, manager, text);
               }
            }
         }
      }

   }
}
