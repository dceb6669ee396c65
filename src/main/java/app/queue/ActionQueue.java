package app.queue;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;

import app.action.PendingAction;

/**
 * Runs a screen's fragment transactions one after another on the main thread, so a back press can't cut into a
 * pop that is still animating. A back press while a pop waits is dropped; a root load on an idle queue runs at once.
 */
public final class ActionQueue {
    private final Queue<PendingAction> queue = new LinkedList<>();
    private final Handler handler;

    public ActionQueue(Handler handler) {
        this.handler = handler;
    }

    public void enqueue(final PendingAction action) {
        if (isThrottledBack(action)) return;
        if (action.actionType == PendingAction.ACTION_LOAD && queue.isEmpty()
                && Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
            return;
        }
        handler.post(() -> add(action));
    }

    private void add(PendingAction action) {
        queue.add(action);
        if (queue.size() == 1) runHead();
    }

    private void runHead() {
        PendingAction action = queue.peek();
        if (action == null) return;
        action.run();
        handler.postDelayed(() -> {
            queue.poll();
            runHead();
        }, action.duration);
    }

    private boolean isThrottledBack(PendingAction action) {
        if (action.actionType != PendingAction.ACTION_BACK) return false;
        PendingAction head = queue.peek();
        return head != null && head.actionType == PendingAction.ACTION_POP;
    }

    public int size() {
        return queue.size();
    }
}
