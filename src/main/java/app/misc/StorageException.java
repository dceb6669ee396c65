package app.misc;

/** Thrown when a download breakpoint or one of its blocks can't be written to the database. */
public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
