package app.view;

/** Listener of a view's show/hide transition: it started, ended, or was cancelled. */
public interface SessionListener {
    void onStart();

    void onEnd();

    void onCancel();
}
