package app.speaker;

// Callback used to continue once an announcement is done or skipped
public interface CompletionListener {
    /**
     * Can be called without any announcement when speech is skipped.
     */
    void onComplete();

}
