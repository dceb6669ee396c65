/*
 * Checked exception with four constructors. The no-argument one sets a fixed message, and the int
 * one leaves the message null.
 */
package app.notify;

public final class NetworkException extends Exception {
    public NetworkException(String str) {
        super(str);
    }

    public NetworkException(String str, Throwable th) {
        super(str, th);
    }

    public NetworkException() {
        super("login network error");
    }

    public NetworkException(int unused) {}
}
