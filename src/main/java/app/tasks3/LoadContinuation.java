/*
 * Holds the saved state for a suspended WorkoutVoiceUtils.speakPrompts call: spill slots for a
 * helper and a Context, the resumed result and the state flags. Resuming re-enters speakPrompts
 * with a null first argument and this object, so that method picks up from its saved state.
 */
package app.tasks3;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public WorkoutVoiceUtils helper;
    public Context context;
    public Object result;
    public int state;
    public final WorkoutVoiceUtils owner;

    public LoadContinuation(WorkoutVoiceUtils owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        return owner.speakPrompts(null, this);
    }
}
