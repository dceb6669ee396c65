/*
 * Implements a no-argument callback: on invoke it passes the stored context to d8.c_2.I, then
 * hands the string returned by com.bumptech.glide.c_2.o to the stored one-argument callback and
 * returns Unit.
 */
package app.animation;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextCallbackAction implements Function0 {
   public final Context context;
   public final int kind;
   public final Function1 callback;

   public ContextCallbackAction(Context context, Function1 callback, int kind) {
      this.kind = kind;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // kind picks the branch, and the default branch covers every value other than 0; in both
      // branches the context call runs before the callback receives the string.
      switch(this.kind) {
      case 0:
         d8.c_2.I(this.context);
         String text = com.bumptech.glide.c_2.o("", "");
         this.callback.invoke(text);
         return Unit.INSTANCE;
      default:
         d8.c_2.I(this.context);
         text = com.bumptech.glide.c_2.o("", "");
         this.callback.invoke(text);
         return Unit.INSTANCE;
      }
   }
}
