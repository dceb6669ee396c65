/*
 * Continuation for StreakMessages.loadStreak. It holds items, index, the last resumed value and a
 * state number, and re-enters loadStreak with itself when resumed.
 */
package app.streak.compose;

import java.util.List;

public final class StreakSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List items;
    public int index;
    public Object result;
    public int state;
    public final StreakMessages owner;

    public StreakSuspendContinuation(StreakMessages streakMessages, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = streakMessages;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, so state 2 becomes 0x80000002 before
        // loadStreak sees it.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadStreak(this);
    }
}
