/*
 * Combines the queue operations with disposal and adds a size query.
 */
package app.collections;

import app.disposable.DisposableResource;

public interface SizedQueue extends DisposableResource, Queue {
   int size();
}
