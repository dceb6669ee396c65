/*
 * Unlike the singleton variants, each PositionState carries its own fixed int position.
 */
package app.instruction.ui;

public final class PositionState extends DayViewStateListener {
    public final int position;

    public PositionState(int position) {
        this.position = position;
    }
}
