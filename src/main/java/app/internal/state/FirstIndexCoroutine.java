/*
 * Passes 0 and the captured list $data to b_2.A and returns the int result boxed as an Integer,
 * finishing without suspending. create carries $data into each new instance, and invoke starts the
 * body with Unit as its input.
 */
package app.internal.state;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.applinks.b_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FirstIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $data;

    public FirstIndexCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.$data = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirstIndexCoroutine(this.$data, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstIndexCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing in the body suspends, so no resume state is needed; only the start value is
        // checked for failure.
        ResultKt.throwOnFailure(obj);
        return new Integer(b_2.A(0, this.$data));
    }
}
