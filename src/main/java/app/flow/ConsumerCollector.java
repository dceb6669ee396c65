/*
 * Flow collector that hands every emitted value to a stored function and returns Unit at once,
 * without suspending. The action code fixed at construction decides how the value is unwrapped:
 * code 0 expects a StateTuple and forwards its value field, and any other code expects a Number
 * and forwards it as an Integer.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class ConsumerCollector implements FlowCollector {
    public final int action;
    public final Function1 getFlowId;

    public ConsumerCollector(Function1 function1, int i) {
        this.action = i;
        this.getFlowId = function1;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                Object obj2 = ((StateTuple) obj).value;
                this.getFlowId.invoke(obj2);
                return Unit.INSTANCE;
            case 1:
                // intValue truncates, so a Double 5.9 arrives as Integer 5, and a Long outside the
                // int range wraps.
                final int i3 = ((Number) obj).intValue();
                Integer objectValue = new Integer(i3);
                this.getFlowId.invoke(objectValue);
                return Unit.INSTANCE;
            default:
                final int i4 = ((Number) obj).intValue();
                Integer objectValue2 = new Integer(i4);
                this.getFlowId.invoke(objectValue2);
                return Unit.INSTANCE;
        }
    }
}
