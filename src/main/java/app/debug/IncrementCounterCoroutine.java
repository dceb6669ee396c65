/*
 * Coroutine body that stores the captured value plus one through AppPrefs.setVersionCode and
 * copies the same number into the captured MutableIntState. It then calls
 * UsageLimiter.INSTANCE.loadValue(true), all in a single step without suspending.
 */
package app.debug;

import app.reminder2.UsageLimiter;
import app.settings2.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncrementCounterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableIntState $callback;
    public final int $value;

    public IncrementCounterCoroutine(int i, androidx.compose.runtime.MutableIntState pagerState, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$value = i;
        this.$callback = pagerState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new IncrementCounterCoroutine(this.$value, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncrementCounterCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The new number is computed once and used for both the preference and the state, so they
        // stay equal. For example, a captured 3 writes 4 to both, and Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE.
        int i = this.$value + 1;
        appPrefs.getClass();
        appPrefs.setVersionCode(i);
        this.$callback.setIntValue(i);
        // Runs last, after the preference and the state both hold the new number.
        UsageLimiter.INSTANCE.loadValue(true);
        return Unit.INSTANCE;
    }
}
