/*
 * One fixed-size block of semaphore cells: states has segmentSize slots, and g marks a slot with
 * cancelledState before calling the inherited h. Marking before h means h already sees the slot as
 * cancelled. toString prints the inherited c field as the id, along with the hash code.
 */
package semaphore;

import fv.w_2;
import fv.y_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends w_2 {
  public final AtomicReferenceArray states = new AtomicReferenceArray<>(SemaphoreConstants.segmentSize);

  public SemaphoreSegment(long id, SemaphoreSegment previous, int count) {
    super(id, previous, count);
  }

  @Override
  public final int f() {
    return SemaphoreConstants.segmentSize;
  }

  @Override
  public final void g(int index, CoroutineContext context) {
    y_2 cancelled = SemaphoreConstants.cancelledState;

    states.set(index, cancelled);

    h();
  }

  @Override
  public final String toString() {
    return "SemaphoreSegment[id=" + c + ", hashCode=" + hashCode() + "]";
  }
}
