/*
 * Lazily created process-wide holder of an int value that starts at zero.
 */
package app.fragmentation;

public final class SharedCounter {
   public static volatile SharedCounter instance;
   public int value;

   public SharedCounter(int value) {
      this.value = value;
   }

   public static SharedCounter getInstance() {
      // Double-checked locking: the volatile field lets the unlocked check see a fully built
      // object, and the second check stops two threads from both creating one.
      if (instance == null) {
         synchronized (SharedCounter.class) {
            if (instance == null) {
               SharedCounter counter = new SharedCounter();
               counter.value = 0;
               instance = counter;
            }
         }
      }

      return instance;
   }

   public SharedCounter() {
   }
}
