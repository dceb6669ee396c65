/*
 * PausedState carries no data and is shared as one DayViewStateListener INSTANCE.
 */
package app.instruction.ui;

public final class PausedState extends DayViewStateListener {
    public static final PausedState INSTANCE = new PausedState();
}
