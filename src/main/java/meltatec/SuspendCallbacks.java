package meltatec;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style calls take a Continuation and may return before their result is ready.
 */
public interface SuspendCallbacks {
    long scaleDelay(int interval, long milliseconds);
    Object fetchCount(long page, Continuation continuation);
    long mixOffset(int radius, long startDelay, long endDelay);
    Object loadBatch(long fromPage, long toPage, Continuation continuation);
}
