/*
 * Calls WorkoutLoader.load with the captured id and the fixed arguments 0 and 6, and returns its
 * result. The lambda never suspends by itself. create copies $id into each new instance so that
 * every launch loads the same id.
 */
package actioninfo;

import app.cache.WorkoutLoader;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultCoroutine extends SuspendLambda implements Function2 {
    public final int $id;

    public ResultCoroutine(int i, Continuation continuation) {
        super(2, continuation);
        this.$id = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultCoroutine(this.$id, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With only one state there is no label, so the start value is checked for failure and the
        // load runs straight away.
        ResultKt.throwOnFailure(obj);
        int i = this.$id;
        return WorkoutLoader.load(i, 0, 6);
    }
}
