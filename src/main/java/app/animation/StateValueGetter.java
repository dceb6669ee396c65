package app.animation;

import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final z0.d_2 state;

    public StateValueGetter(z0.d_2 pagerState, int i) {
        this.variant = i;
        this.state = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.state.j();
            case 1:
                return this.state.j();
            default:
                return this.state.j();
        }
    }
}
