package app.reminder2;

public final class ForegroundMonitor {
    public static boolean isForeground;
    public static ForegroundListener listener;

    static {
        androidx.lifecycle.r0_2 processOwner = androidx.lifecycle.r0_2.i;
        androidx.lifecycle.r0_2.i.f.a(new ReminderLifecycleObserver(0));
    }
}
