/*
 * Forwards a dialog button press to one of three Xb methods, chosen by kind, or finishes a
 * SplashActivity.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Xb;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   // Selects which dialog action this listener performs
   public final int kind;
   /**
    * Must be a JsResult when kind is 0 to 2 and a SplashActivity for any other kind; a mismatch
    * fails with ClassCastException only when the click arrives.
    */
   public final Object target;

   public DialogClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         Xb.b((JsResult)target, dialog, which);
         break;
      case 1:
         Xb.c((JsResult)target, dialog, which);
         break;
      case 2:
         Xb.a((JsResult)target, dialog, which);
         break;
      default:
         int splashState = SplashActivity.NONE;
         ((SplashActivity)target).finish();
      }

   }
}
