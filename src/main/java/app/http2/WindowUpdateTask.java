/*
 * Queued task that passes a stream id, an int increment and the flag true to the sendFrame method
 * of the connection's writer; runOnce returns -1 after each run.
 */
package app.http2;

import app.tasks.QueuedTask;

import java.io.IOException;

public final class WindowUpdateTask extends QueuedTask {
    public final H2Connection connection;
    public final int streamId;
    public final int increment;

    public WindowUpdateTask(String string, H2Connection connection, int streamId, int increment) {
        super(string, true);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long runOnce() {
        try {
            this.connection.writer.sendFrame(this.streamId, this.increment, true);
        } catch (IOException iOException) {
            // A write failure is handed to failConnection instead of being rethrown, so runOnce
            // finishes normally either way.
            this.connection.failConnection(iOException);
        }
        return -1;
    }
}
