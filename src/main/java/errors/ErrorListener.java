package errors;

/**
 * Told when a billing request failed, with its message.
 */
public interface ErrorListener {
    void onError(String message);
}
