/*
 * Abstract IllegalArgumentException subtype offering message-only and message-with-cause
 * constructors.
 */
package storage;

public abstract class StorageArgumentException extends IllegalArgumentException {
    public StorageArgumentException(String str) {
        super(str);
    }

    public StorageArgumentException(String str, Throwable cause) {
        super(str, cause);
    }
}
