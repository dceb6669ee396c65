/*
 * Writes the response for an IndexedRunnable call through a FlutterBinding; it may throw
 * IOException.
 */
package app.messaging;

import editor.input.IndexedRunnable;

import java.io.IOException;

import binding.FlutterBinding;

public interface ResponseWriter {
    void writeResponse(IndexedRunnable indexedRunnable, FlutterBinding flutterBinding) throws IOException;
}
