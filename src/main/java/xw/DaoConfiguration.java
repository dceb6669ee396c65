/*
 * Describes a DAO's table by reflection: the table name comes from the DAO class, and the columns
 * come from the static GoalEvent fields of its nested Properties class, placed by their ordinal.
 * The full column list and the primary-key column list are derived from that order. Statements
 * then builds its INSERT from those columns on first use and compiles it against db.
 */
package xw;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import config.TableConfig;
import database.CanvasTransform;
import uw.DelayKt;
import uw.GoalEvent;

/**
 * A DAO's set-up: its database and table, read from the DAO class (its TABLENAME and the GoalEvent columns of its
 * Properties class), and the statements it runs.
 */
public class DaoConfiguration extends TableConfig {
    public final CanvasTransform db;
    public final GoalEvent[] properties;
    public final Statements statements;

    public DaoConfiguration(CanvasTransform db, Class<?> daoClass) {
        this.db = db;
        try {
            // TABLENAME must be a public static field; get(null) reads it without an instance.
            this.tableName = (String) daoClass.getField("TABLENAME").get(null);
            // A nested class's runtime name joins the outer name and its own with '$'.
            Class<?> props = Class.forName(daoClass.getName() + "$Properties");
            List<GoalEvent> found = new ArrayList<>();
            for (Field f : props.getDeclaredFields()) {
                // Only static fields whose type is exactly GoalEvent count.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == GoalEvent.class) found.add((GoalEvent) f.get(null));
            }
            GoalEvent[] ordered = new GoalEvent[found.size()];
            // Ordinals must run 0 to n-1 with no gaps. Fields with ordinals 1 and 0 end up as
            // [ordinal 0, ordinal 1]. An ordinal of n or more throws, and a repeated ordinal
            // leaves a null slot.
            for (GoalEvent p : found) ordered[p.ordinal] = p;
            this.properties = ordered;
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked exception, so construction fails as a
            // whole.
            throw new IllegalStateException("Could not read DAO " + daoClass, e);
        }
        List<String> all = new ArrayList<>();
        List<String> pk = new ArrayList<>();
        // Columns keep ordinal order; the insert binds its values in this order.
        for (GoalEvent p : properties) {
            all.add(p.columnName);
            if (p.primaryKey) pk.add(p.columnName);
        }
        this.allColumns = all.toArray(new String[0]);
        this.pkColumns = pk.toArray(new String[0]);
        this.statements = new Statements();
    }

    /** The table's compiled statements, made once each. */
    public final class Statements {
        /**
         * Null until the first call compiles it.
         */
        private DelayKt insert;

        /** INSERT OR REPLACE of every column, bound in column order. */
        public synchronized DelayKt getInsertStatement() {
            // synchronized, so concurrent first calls compile the statement only once.
            if (insert == null) {
                // For columns a and b in table T, the statement is INSERT OR REPLACE INTO "T"
                // ("a","b") VALUES (?,?).
                StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO \"").append(tableName).append("\" (");
                for (int i = 0; i < allColumns.length; i++) {
                    sql.append(i > 0 ? "," : "").append('"').append(allColumns[i]).append('"');
                }
                sql.append(") VALUES (");
                // One placeholder per column, with no leading comma.
                for (int i = 0; i < allColumns.length; i++) sql.append(i > 0 ? ",?" : "?");
                insert = db.compileStatement(sql.append(')').toString());
            }
            return insert;
        }
    }
}
