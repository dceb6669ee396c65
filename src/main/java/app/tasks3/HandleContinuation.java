/*
 * Holds the saved state for a suspended WorkoutVoiceUtils.buildWorkoutPrompts call: a spill slot
 * for the receiver, the resumed result and the label flags. Resuming re-enters buildWorkoutPrompts
 * with this same object, which lets that method find its saved progress.
 */
package app.tasks3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public WorkoutVoiceUtils owner;
    public Object result;
    public int flags;
    public final WorkoutVoiceUtils owner2;

    public HandleContinuation(WorkoutVoiceUtils owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call
        this.flags |= Integer.MIN_VALUE;
        return owner2.buildWorkoutPrompts(this);
    }
}
