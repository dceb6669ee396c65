package drag;

import android.os.Process;

/**
 * Small runnables merged under one name by the shrinker. Kind 3 (the only one the app names, from
 * app.support.WorkerThreadFactory) runs its task at background priority: the body of the
 * "glide-active-resources" thread.
 */
public final class ActionDragListener implements Runnable {
    public final int kind;
    public final Object target;

    public ActionDragListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("no runnable of kind " + kind);
        }
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        ((Runnable) target).run();
    }
}
