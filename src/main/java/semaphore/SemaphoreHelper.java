/*
 * Holds the NO_OWNER marker and builds a SemaphoreImpl, passing false to its constructor.
 */
package semaphore;

import fv.y_2;

public abstract class SemaphoreHelper {
  public static final y_2 noOwner = new y_2("NO_OWNER", 0);

  public static SemaphoreImpl createSemaphore() {
    return new SemaphoreImpl(false);
  }
}
