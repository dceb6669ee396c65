/*
 * Defers a call to one of six static v6_2 methods, each given the same target and two strings. The
 * kind fixed at construction picks the method when run() executes, which may be later or on
 * another thread.
 */
package app.dialog2;

import com.inmobi.media.v6_2;

public final class DispatchRunnable implements Runnable {
   public final v6_2 target;
   public final String firstArg;
   public final String secondArg;
   // Selects which v6_2 callback is invoked
   public final int kind;

   public DispatchRunnable(v6_2 target, String firstArg, String secondArg, int kind) {
      this.kind = kind;
      this.target = target;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void run() {
      // Kinds 0 to 4 map to b, f, d, e and a; any other value, including negatives, falls through
      // to c.
      switch(this.kind) {
      case 0:
         v6_2.b(this.target, this.firstArg, this.secondArg);
         break;
      case 1:
         v6_2.f(this.target, this.firstArg, this.secondArg);
         break;
      case 2:
         v6_2.d(this.target, this.firstArg, this.secondArg);
         break;
      case 3:
         v6_2.e(this.target, this.firstArg, this.secondArg);
         break;
      case 4:
         v6_2.a(this.target, this.firstArg, this.secondArg);
         break;
      default:
         v6_2.c(this.target, this.firstArg, this.secondArg);
      }

   }
}
