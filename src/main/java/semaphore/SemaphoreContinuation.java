/*
 * Wraps a cancellable continuation for SemaphoreImpl and forwards most calls to it unchanged. The
 * two resume methods q and u ignore the handler they are given and instead pass a
 * SemaphoreCancelHandler bound to the semaphore and this wrapper, tagged 0 or 1. q always clears
 * the semaphore's owner before resuming, while u clears it only when continuation.F returns a
 * non-null result.
 */
package semaphore;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class SemaphoreContinuation
    implements av.k_2, av.r2_2 {
  public final av.l_2 continuation;
  public final SemaphoreImpl semaphore;

  public SemaphoreContinuation(SemaphoreImpl semaphore, av.l_2 continuation) {
    this.semaphore = semaphore;
    this.continuation = continuation;
  }

  @Override
  public final boolean w(Throwable cause) {
    return this.continuation.w(cause);
  }

  @Override
  public final void a(fv.w_2 segment, int index) {
    this.continuation.a(segment, index);
  }

  @Override
  public final CoroutineContext getContext() {
    return this.continuation.e;
  }

  @Override
  public final boolean z() {
    return this.continuation.z();
  }

  @Override
  public final void B(Object value) {
    this.continuation.B(value);
  }

  @Override
  public final void resumeWith(Object result) {
    this.continuation.resumeWith(result);
  }

  @Override
  public final void q(Function1 handler, Object value) {
    Unit unit = (Unit) value;
    // Cleared before the resume call, so the owner is already null by the time continuation.q
    // runs.
    SemaphoreImpl.ownerUpdater.set(this.semaphore, null);
    continuation.q(new SemaphoreCancelHandler(this.semaphore, this, 0), unit);
  }

  @Override
  public final fv.y_2 u(Function1 handler, Object value) {
    Unit unit = (Unit) value;
    fv.y_2 result = this.continuation.F(
            new SemaphoreCancelHandler(this.semaphore, this, 1),
            unit
    );

    // A null result leaves the owner untouched.
    if (result != null) {
      SemaphoreImpl.ownerUpdater.set(this.semaphore, null);
    }

    return result;
  }
}
