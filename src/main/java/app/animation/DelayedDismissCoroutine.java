package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedDismissCoroutine extends ku.i_2 implements Function2 {
    public int state;
    public final Function0 onDone;
    public final q1.w0_2 flag;

    public DelayedDismissCoroutine(iu.a_2 continuationVar, Function0 function0, q1.w0_2 mutableState) {
        super(2, continuationVar);
        this.onDone = function0;
        this.flag = mutableState;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuationVar) {
        return new DelayedDismissCoroutine(continuationVar, this.onDone, this.flag);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedDismissCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            this.state = 1;
            if (av.o0_2.a(25 * 10, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        this.onDone.invoke();
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
