package el;

/**
 * Tells a single tap from a quick repeat on a view (kind 2 of app.ui4.TouchListener feeds it each tap's release):
 * {@link #recentTap} says, while {@link #handleTap()} runs, whether the previous tap came at most 300 ms before;
 * {@link #lastTapTime} is when the last tap ended. What a tap does is the subclass's {@link #handleTap()}.
 */
public abstract class TapTracker {
    public long lastTapTime;
    public boolean recentTap;

    public abstract void handleTap();
}
