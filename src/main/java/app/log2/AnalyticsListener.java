package app.log2;

/** Subscribes a screen ({@link Logger2}) to the app's event bus: it gets the events named in its tags. */
public final class AnalyticsListener {
    public final Logger2 owner;

    public AnalyticsListener(Logger2 owner) {
        this.owner = owner;
    }

    public void onEvent(String event, Object... args) {
        String[] tags = owner.getTags();
        if (tags == null) return;
        for (String tag : tags) {
            if (tag != null && tag.equals(event)) {
                owner.log(event, args);
                return;
            }
        }
    }
}
