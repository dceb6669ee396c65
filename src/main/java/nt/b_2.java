/*
 * Holds the main-thread scheduler copied from a_2.a at class load; a null value or any other
 * throwable is rethrown through zt.c_2.a.
 */
package nt;

public abstract class b_2 {
   public static final e_2 a;

   static {
      try {
         e_2 scheduler = a_2.a;
         if(scheduler != null) {
            a = scheduler;
         } else {
            throw new NullPointerException("Scheduler Callable returned null");
         }
      } catch (Throwable error) {
         throw zt.c_2.a(error);
      }
   }
}
