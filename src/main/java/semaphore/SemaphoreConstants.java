/*
 * Shared values for the semaphore classes, fixed at class initialization. The spin limit and
 * segment size come from fv.a_2.i with 100 and 16 and a named key. Four named y_2 objects serve as
 * state markers, and SemaphoreSegment writes cancelledState into a cell.
 */
package semaphore;

import fv.y_2;

public abstract class SemaphoreConstants {
  public static final int maxSpinCycles = fv.a_2.i(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
  public static final y_2 permitState = new y_2("PERMIT", 0);
  public static final y_2 takenState = new y_2("TAKEN", 0);
  public static final y_2 brokenState = new y_2("BROKEN", 0);
  public static final y_2 cancelledState = new y_2("CANCELLED", 0);
  public static final int segmentSize = fv.a_2.i(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
