/*
 * Callback that passes the negation of a boolean captured at construction to a stored function;
 * built with true, it sends false. The value is fixed, so repeated calls on one instance send the
 * same value. Both action branches behave alike.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleInvoker implements Function0 {
    public final int action;
    public final Function1 owner;
    public final boolean extra;

    public ToggleInvoker(int i, Function1 function1, boolean z) {
        this.action = i;
        this.owner = function1;
        this.extra = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Boolean valueOf = !this.extra;
                this.owner.invoke(valueOf);
                return Unit.INSTANCE;
            default:
                Boolean bool = !this.extra;
                this.owner.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
