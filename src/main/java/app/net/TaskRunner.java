/*
 * Adapts a Worker to Task; calling execute runs the worker synchronously on the caller's thread.
 */
package app.net;

import app.task.Task;

public final class TaskRunner extends Task {
    public final Worker target;

    public TaskRunner(Worker target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        // A null target throws NullPointerException here.
        target.run();
    }
}
