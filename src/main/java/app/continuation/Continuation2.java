/*
 * Declares a continuation contract: a getter for the coroutine context and resumeWith, which
 * delivers a result.
 */
package app.continuation;

import kotlin.coroutines.CoroutineContext;

public interface Continuation2 {
    CoroutineContext getContext();
    void resumeWith(Object result);
}
