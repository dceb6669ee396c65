/*
 * Holds one shared EmptyContext instance that can serve as a coroutine context element key; the
 * class defines no members of its own.
 */
package app.continuation;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContext implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final EmptyContext instance = new EmptyContext();
}
