/*
 * Stateless DayViewStateListener variant; code uses the single ConnectingState.INSTANCE value.
 */
package app.instruction.ui;

public final class ConnectingState extends DayViewStateListener {
    public static final ConnectingState INSTANCE = new ConnectingState();
}
