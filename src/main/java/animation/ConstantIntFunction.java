/*
 * Function1 that casts its argument to Number, which throws if it is not one, then ignores it and
 * always returns the stored int.
 */
package animation;

import kotlin.jvm.functions.Function1;

public final class ConstantIntFunction implements Function1 {
    public final int value;

    public ConstantIntFunction(int i) {
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Integer.valueOf(this.value);
    }
}
