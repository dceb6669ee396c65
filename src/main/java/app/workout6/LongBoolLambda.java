/*
 * Adapts a two-argument callback into a one-argument one: invoke takes a Long and forwards it
 * together with a fixed Boolean, TRUE for kind 0 and FALSE for every other kind.
 */
package app.workout6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LongBoolLambda implements Function1 {
    public final int kind;
    public final Function2 action;

    public LongBoolLambda(Function2 function2, int i) {
        this.kind = i;
        this.action = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast throws ClassCastException for input that is not a Long, and the unboxing call
        // throws NullPointerException on null, both before the callback runs.
        Long value = (Long) obj;
        value.longValue();
        switch (i) {
            case 0:
                Function2 function2 = this.action;
                Boolean bool = Boolean.TRUE;
                function2.invoke(value, bool);
                return Unit.INSTANCE;
            default:
                Function2 function22 = this.action;
                Boolean bool2 = Boolean.FALSE;
                function22.invoke(value, bool2);
                return Unit.INSTANCE;
        }
    }
}
