/*
 * Zero-argument function holding one int: kind 0 returns it boxed as an Integer, and any other
 * kind wraps it in a new Compose mutable int state.
 */
package app.workout6;

import kotlin.jvm.functions.Function0;

public final class IntValueLambda implements Function0 {
    public final int kind;
    public final int value;

    /**
     * Arguments arrive as value first and kind second.
     */
    public IntValueLambda(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.value);
            default:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(this.value);
        }
    }
}
