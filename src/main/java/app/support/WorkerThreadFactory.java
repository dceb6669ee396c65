/*
 * Creates threads according to kind. Kind 0, used by TypefaceLoader, wraps the task in an
 * ActionFragment; other kinds wrap it in ActionDragListener(3, ...) on a thread named
 * glide-active-resources.
 */
package app.support;

import drag.ActionDragListener;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new ActionFragment(runnable);
            default:
                return new Thread(new ActionDragListener(3, runnable), "glide-active-resources");
        }
    }
}
