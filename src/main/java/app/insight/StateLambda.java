package app.insight;

import kotlin.jvm.functions.Function0;

import state.ActivityHolder;

/**
 * Reads one value from the ActivityHolder on each call, chosen by type: 0 gives the current int, 1
 * gives the total int, 2 gives whether the total is zero or the holder is busy, and any other type
 * gives the holder's getValue.
 */
public final class StateLambda implements Function0 {

    public final int type;

    public final ActivityHolder holder;

    public StateLambda(ActivityHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.holder.state.current.getIntValue();
            case 1:
                return this.holder.state.total.getIntValue();
            case 2: {
                ActivityHolder holder = this.holder;
                return holder.state.total.getIntValue() == 0 || holder.isBusy();
            }
            case 3:
                return this.holder.getValue();
            default:
                return this.holder.getValue();
        }
    }
}
