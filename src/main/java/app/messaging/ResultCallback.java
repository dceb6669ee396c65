/*
 * Receives a result object passed alongside an IndexedRunnable.
 */
package app.messaging;

import editor.input.IndexedRunnable;

public interface ResultCallback {
    void onResult(Object obj, IndexedRunnable indexedRunnable);
}
