package config;

/** What a DAO knows of its table: its name, its columns and which of them are the key. */
public class TableConfig {
    public String tableName;
    public String[] allColumns;
    public String[] pkColumns;
}
