/*
 * Deferred call that, when invoked, passes the second element of the held Pair to the held
 * one-argument action and returns Unit. Kinds 0, 1, 2 and any other value all lead to the same
 * call, and the pair's first element is never read.
 */
package app.workout6;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairActionLambda implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Pair pair;

    public PairActionLambda(Function1 function1, Pair pair, int i) {
        this.kind = i;
        this.action = function1;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The pair is read when invoke runs, not at construction, so a null pair fails
                // only at that moment and the action sees the second element's current value.
                Object obj = this.pair.getSecond();
                this.action.invoke(obj);
                return Unit.INSTANCE;
            case 1:
                Object obj2 = this.pair.getSecond();
                this.action.invoke(obj2);
                return Unit.INSTANCE;
            case 2:
                Object obj3 = this.pair.getSecond();
                this.action.invoke(obj3);
                return Unit.INSTANCE;
            default:
                Object obj4 = this.pair.getSecond();
                this.action.invoke(obj4);
                return Unit.INSTANCE;
        }
    }
}
