package conditions;

import java.util.List;

import uw.GoalEvent;

/**
 * One WHERE condition on a column: an array of two values means "between" (inclusive), any other value "equals".
 * Values are bound as parameters (booleans as 1/0, dates as their time).
 */
public final class ColumnCondition {
    public final GoalEvent column;
    public final Object value;

    public ColumnCondition(GoalEvent column, Object value) {
        this.column = column;
        this.value = value;
    }

    /** Appends the condition's SQL (with "?" placeholders) for the table alias. */
    public void appendTo(StringBuilder builder, String tableAlias) {
        builder.append(tableAlias).append(".\"").append(column.columnName).append('"');
        builder.append(value instanceof Object[] ? " BETWEEN ? AND ?" : "=?");
    }

    /** Adds the values to bind, in placeholder order. */
    public void appendValuesTo(List<Object> values) {
        if (value instanceof Object[]) {
            for (Object v : (Object[]) value) values.add(bindable(v));
        } else {
            values.add(bindable(value));
        }
    }

    private static Object bindable(Object v) {
        if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
        if (v instanceof java.util.Date) return ((java.util.Date) v).getTime();
        return v;
    }
}
