package app.action;

import androidx.fragment.app.FragmentManager;

/**
 * One fragment transaction waiting in the screen's {@link app.bridge.DelegatingAdapter}: a plain one, a pop, a back
 * press or a root load ({@link #actionType}); the queue starts the next one {@link #duration} ms after it ran.
 */
public abstract class PendingAction {
    public static final int ACTION_NORMAL = 0;
    public static final int ACTION_POP = 1;
    public static final int ACTION_BACK = 3;
    public static final int ACTION_LOAD = 4;

    public FragmentManager manager;
    public int actionType = ACTION_NORMAL;
    public long duration = 0L;

    public PendingAction() {
    }

    public PendingAction(int actionType) {
        this.actionType = actionType;
    }

    public abstract void run();
}
