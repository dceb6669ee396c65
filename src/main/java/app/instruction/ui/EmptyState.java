/*
 * Field-free DayViewStateListener variant, reached through one shared EmptyState INSTANCE.
 */
package app.instruction.ui;

public final class EmptyState extends DayViewStateListener {
    public static final EmptyState INSTANCE = new EmptyState();
}
