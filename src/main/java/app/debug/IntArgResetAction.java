/*
 * Takes an Integer, stores it in the captured MutableIntState and then sets the captured flag
 * state to false; id 0 and every other id perform the same two writes in that order.
 */
package app.debug;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntArgResetAction implements Function1 {
    public final int id;
    public final MutableIntState setter;
    public final MutableState flag;

    public IntArgResetAction(MutableIntState pagerState, MutableState mutableState, int i) {
        this.id = i;
        this.setter = pagerState;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer, otherwise the cast or unboxing throws before
        // either state is touched.
        int intValue = ((Integer) obj).intValue();
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                this.setter.setIntValue(intValue);
                this.flag.setValue(Boolean.FALSE);
                return unit;
            default:
                this.setter.setIntValue(intValue);
                this.flag.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
