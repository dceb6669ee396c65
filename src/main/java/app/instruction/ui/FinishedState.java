/*
 * Data-free DayViewStateListener variant, used through the single FinishedState.INSTANCE.
 */
package app.instruction.ui;

public final class FinishedState extends DayViewStateListener {
    public static final FinishedState INSTANCE = new FinishedState();
}
