package config;

/** SQL helper settings for the DAO queries: {@link #level} is the SQL dialect level they are built for (0: SQLite). */
public final class SqlSupport {
    public static int level = 0;

    private SqlSupport() {
    }
}
