package app.iap3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapActivityLaunch extends ku.i_2 implements Function2 {
    public final IapActivityV3 activity;
    public final String sourceName;
    public final boolean isRestore;

    public IapActivityLaunch(IapActivityV3 activity, String sourceName, boolean isRestore, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.sourceName = sourceName;
        this.isRestore = isRestore;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new IapActivityLaunch(this.activity, this.sourceName, this.isRestore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapActivityLaunch) create((CoroutineScope) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        IapActivityV3.trackAndFinish(this.activity, this.sourceName, this.isRestore, 2);
        return Unit.INSTANCE;
    }
}
