package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchBlock implements Function0 {
    public final int kind;
    public final q0.d2_2 state;
    public final fv.f_2 scope;

    public LaunchBlock(fv.f_2 scope, q0.d2_2 state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                av.i0_2.r(this.scope, null, new CounterAnimationJob(this.state, null), 3);
                return Unit.INSTANCE;
            case 1:
                av.i0_2.r(this.scope, null, new DelayedRefreshCoroutine(this.state, null), 3);
                return Unit.INSTANCE;
            default:
                av.i0_2.r(this.scope, null, new DelayedPulseJob(this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
