package app.iap3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapDelayedLaunch extends ku.i_2 implements Function2 {
    public int step;
    public final IapActivityV3 activity;
    public final String sourceName;
    public final boolean isRestore;

    public IapDelayedLaunch(IapActivityV3 activity, String sourceName, boolean isRestore, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.sourceName = sourceName;
        this.isRestore = isRestore;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new IapDelayedLaunch(this.activity, this.sourceName, this.isRestore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapDelayedLaunch) create((CoroutineScope) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.step;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
            ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            hv.d_2 dispatcher = Dispatchers.getDefault();
            bv.e_2 mainDispatcher = fv.q_2.a;
            IapActivityLaunch iapActivityLaunch = new IapActivityLaunch(this.activity, this.sourceName, this.isRestore, null);
            this.step = 1;
            if (av.i0_2.x(mainDispatcher, iapActivityLaunch, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
