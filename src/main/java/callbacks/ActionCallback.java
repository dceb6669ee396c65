package callbacks;

import so.DownloadTask;

/**
 * Listener of one download job, told on the main thread by the app/tasks3 lambdas (ActionRunner: done,
 * IndexedLogger: a numbered step message, ResultReporter: a state change with its task).
 */
public interface ActionCallback {
    void execute();

    void reportEvent(long id, String message);

    void onStateChanged(long id, String title, String summary, int start, int count, DownloadTask task);
}
