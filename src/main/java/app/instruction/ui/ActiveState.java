/*
 * ActiveState declares no fields and is shared as one DayViewStateListener INSTANCE.
 */
package app.instruction.ui;

public final class ActiveState extends DayViewStateListener {
    public static final ActiveState INSTANCE = new ActiveState();
}
