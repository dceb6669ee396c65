/*
 * Data-free DayViewStateListener variant exposed as the shared ErrorState.INSTANCE.
 */
package app.instruction.ui;

public final class ErrorState extends DayViewStateListener {
    public static final ErrorState INSTANCE = new ErrorState();
}
