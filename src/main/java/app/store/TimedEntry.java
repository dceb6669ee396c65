/*
 * Abstract base that gives subclasses a mutable long timestamp field.
 */
package app.store;

public abstract class TimedEntry {
    public long timestamp;
}
