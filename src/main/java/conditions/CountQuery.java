package conditions;

import uw.AudioFocusCompat;

/** A "SELECT COUNT(*)" query (see CountQueryData). */
public final class CountQuery extends BaseQuery {
    CountQuery(AudioFocusCompat dao, String sql, String[] parameters) {
        super(dao, sql, parameters);
    }
}
