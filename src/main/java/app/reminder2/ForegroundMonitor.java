/*
 * Static holder for a foreground flag and one listener; loading the class registers a lifecycle
 * observer on the process lifecycle owner.
 */
package app.reminder2;

public final class ForegroundMonitor {
    public static boolean isForeground;
    public static ForegroundListener listener;

    static {
        androidx.lifecycle.LifecycleOwner processOwner = androidx.lifecycle.ProcessLifecycleOwner.get();
        processOwner.getLifecycle().addObserver(new ReminderLifecycleObserver(0));
    }
}
