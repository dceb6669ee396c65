package dao;

/**
 * Mutable holder; both fields stay zero until assigned.
 */
public final class TimedId {
    public int rowId;
    public long id;
    /** When the track was last picked (ms); stored as its addTime. */
    public long timestamp;
}
