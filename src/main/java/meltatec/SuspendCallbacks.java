package meltatec;

import app.continuation.Continuation2;

/**
 * Suspend-style calls take a Continuation2 and may return before their result is ready.
 */
public interface SuspendCallbacks {
    long scaleDelay(int interval, long milliseconds);
    Object fetchCount(long page, Continuation2 continuation);
    long mixOffset(int radius, long startDelay, long endDelay);
    Object loadBatch(long fromPage, long toPage, Continuation2 continuation);
}
