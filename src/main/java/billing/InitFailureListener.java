package billing;

/**
 * Told when the billing connection could not be set up, with the reason.
 */
public interface InitFailureListener {
    void onInitFailed(String message);
}
