/*
 * An ExerciseEvent that carries a single int position, fixed at construction.
 */
package app.workout;

public final class PositionHolder extends ExerciseEvent {
    public final int position;

    public PositionHolder(int i) {
        this.position = i;
    }
}
