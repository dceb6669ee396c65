/*
 * Thread whose behaviour depends on the constructor used. The (name, target) form runs its
 * Runnable normally, while the (group, name) form idles at the lowest priority until it is
 * interrupted.
 */
package app.runtime;

public final class IdleThread extends Thread {
    public final int kind;

    public IdleThread(String threadName, Runnable target) {
        super(target, threadName);
        this.kind = 1;
    }

    public IdleThread(ThreadGroup group, String threadName) {
        super(group, threadName);
        this.kind = 0;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Lowest priority; parks the thread until it is interrupted.
                android.os.Process.setThreadPriority(19);
                // wait() needs this thread's monitor. The loop waits again after any notify or
                // spurious wakeup, so only an interrupt ends run.
                synchronized (this) {
                    while (true) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            default:
                super.run();
                return;
        }
    }
}
