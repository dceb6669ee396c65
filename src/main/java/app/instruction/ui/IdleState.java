/*
 * IdleState is a field-free DayViewStateListener variant with one shared INSTANCE.
 */
package app.instruction.ui;

public final class IdleState extends DayViewStateListener {
    public static final IdleState INSTANCE = new IdleState();
}
