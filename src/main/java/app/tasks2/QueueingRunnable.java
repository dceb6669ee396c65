/*
 * Wraps a runnable and, when run, either runs it at once or adds it to the static
 * PendingRunnables.queue, depending on kind.
 */
package app.tasks2;

import app.reminder2.PendingRunnables;

public final class QueueingRunnable implements Runnable {
   // 0 runs the wrapped runnable directly, anything else queues it
   public final int kind;
   public final Runnable runnable;

   public QueueingRunnable(int kind, Runnable runnable) {
      this.kind = kind;
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         this.runnable.run();
         break;
      default:
         // The runnable is not run on this path.
         PendingRunnables.queue.add(this.runnable);
         break;
      }

   }
}
