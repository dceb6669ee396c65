/*
 * When invoked, sets a shared Compose state flag to TRUE and then passes its fixed index, boxed,
 * to a one-argument callback. Both switch branches behave the same.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class FlagCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final int index;
    public final MutableState flag;

    public FlagCallback(int index, int variant, Function1 callback, MutableState flag) {
        this.variant = variant;
        this.callback = callback;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The flag is set before the callback runs, so code inside the callback that reads
                // flag already sees TRUE.
                this.flag.setValue(Boolean.TRUE);
                Integer num = this.index;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            }
            default: {
                this.flag.setValue(Boolean.TRUE);
                Integer num = this.index;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            }
        }
    }
}
