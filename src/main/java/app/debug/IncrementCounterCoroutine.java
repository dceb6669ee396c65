package app.debug;

import app.reminder2.UsageLimiter;
import app.settings2.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncrementCounterCoroutine extends ku.i_2 implements Function2 {
    public final q1.a1_2 $callback;
    public final int $value;

    public IncrementCounterCoroutine(int i, q1.a1_2 pagerState, iu.a_2 continuation2) {
        super(2, continuation2);
        this.$value = i;
        this.$callback = pagerState;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation2) {
        return new IncrementCounterCoroutine(this.$value, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncrementCounterCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSuspended = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AppPrefs appPrefs = AppPrefs.instance;
        int i = this.$value + 1;
        appPrefs.getClass();
        AppPrefs.versionCode.setValue(appPrefs, AppPrefs.properties[47], i);
        this.$callback.h(i);
        UsageLimiter.loadValue(true);
        return Unit.INSTANCE;
    }
}
