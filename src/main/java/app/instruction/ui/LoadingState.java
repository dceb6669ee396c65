/*
 * Field-free DayViewStateListener variant with one shared LoadingState.INSTANCE.
 */
package app.instruction.ui;

public final class LoadingState extends DayViewStateListener {
    public static final LoadingState INSTANCE = new LoadingState();
}
