package dao;

/**
 * Mutable holder; both fields stay zero until assigned.
 */
public final class TimedId {
    public int rowId;
    public long id;
}
