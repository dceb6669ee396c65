/*
 * Binds a fixed int to a one-argument callback, giving a no-argument function that passes the int
 * boxed as an Integer and returns Unit.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntCallbackAction(Function1 function1, int value) {
        this.callback = function1;
        this.value = value;
    }

    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
