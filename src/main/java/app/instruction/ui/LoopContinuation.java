/*
 * Continuation that, when resumed, records the incoming result and re-enters owner.loadWorkout
 * with itself.
 */
package app.instruction.ui;

public final class LoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultFlags;
    public WorkoutViewModel viewModel;
    public final WorkoutViewModel owner;
    public int label;
    public long timestamp;

    public LoopContinuation(WorkoutViewModel workoutViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = workoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of resultFlags is set on every resumption, and loadWorkout is re-entered
        // with 0 as its first argument.
        resultFlags |= Integer.MIN_VALUE;
        return owner.loadWorkout(0, this);
    }
}
