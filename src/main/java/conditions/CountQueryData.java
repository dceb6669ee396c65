package conditions;

import uw.AudioFocusCompat;

/** What a count query is made of; forCurrentThread() gives the query for the calling thread. */
public final class CountQueryData {
    private final AudioFocusCompat dao;
    private final String sql;
    private final String[] parameters;

    public CountQueryData(AudioFocusCompat dao, String sql, String[] parameters, int flags) {
        this.dao = dao;
        this.sql = sql;
        this.parameters = parameters;
    }

    public BaseQuery forCurrentThread() {
        return new CountQuery(dao, sql, parameters.clone());
    }
}
