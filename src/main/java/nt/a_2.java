package nt;

import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
   // Scheduler that posts to the main thread
   public static final e_2 a;

   static {
      a = new e_2(new Handler(Looper.getMainLooper()));
   }
}
