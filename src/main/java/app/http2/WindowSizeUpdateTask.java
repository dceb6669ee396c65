/*
 * Queued task that writes a window update for one stream, with a long increment, through the
 * connection's writer; runOnce returns -1 after each run.
 */
package app.http2;

import app.tasks.QueuedTask;

import java.io.IOException;

public final class WindowSizeUpdateTask extends QueuedTask {
    public final H2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowSizeUpdateTask(String string, H2Connection connection, int streamId, long increment) {
        super(string, true);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long runOnce() {
        try {
            this.connection.writer.sendWindowUpdate(this.streamId, this.increment);
        } catch (IOException iOException) {
            // The IOException is not rethrown; it goes to failConnection, so whoever calls runOnce
            // sees only the -1 result.
            this.connection.failConnection(iOException);
        }
        return -1;
    }
}
