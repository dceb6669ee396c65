package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import q1.w0_2;

public final class FlagCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final int index;
    public final w0_2 flag;

    public FlagCallback(int index, int variant, Function1 callback, w0_2 flag) {
        this.variant = variant;
        this.callback = callback;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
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
