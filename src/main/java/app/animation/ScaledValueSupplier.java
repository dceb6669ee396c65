package app.animation;

import kotlin.jvm.functions.Function0;
import q1.a1_2;

public final class ScaledValueSupplier implements Function0 {
    public final int mode;
    public final a1_2 valueSource;

    public ScaledValueSupplier(a1_2 pagerState, int mode) {
        this.mode = mode;
        this.valueSource = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return valueSource.g() * 101;
            default:
                return valueSource.g() * 21;
        }
    }
}
