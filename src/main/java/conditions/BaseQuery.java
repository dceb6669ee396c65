package conditions;

import uw.AudioFocusCompat;

/** A built query: its DAO, SQL and string parameters, usable only on the thread it was made for. */
public abstract class BaseQuery {
    public final AudioFocusCompat dao;
    public final String sql;
    public final String[] parameters;
    public final Thread ownerThread;

    protected BaseQuery(AudioFocusCompat dao, String sql, String[] parameters) {
        this.dao = dao;
        this.sql = sql;
        this.parameters = parameters;
        this.ownerThread = Thread.currentThread();
    }
}
