package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedPulseCoroutine extends ku.i_2 implements Function2 {
    public int state;
    public final p0.d_2 animatable;

    public DelayedPulseCoroutine(p0.d_2 animatable, iu.a_2 continuationVar) {
        super(2, continuationVar);
        this.animatable = animatable;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuationVar) {
        return new DelayedPulseCoroutine(this.animatable, continuationVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedPulseCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            this.state = 1;
            if (av.o0_2.a(20 * 10, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        p0.u0_2 j = p0.e_2.j(0.6f, 388.47f, null, 4);
        this.state = 2;
        if (p0.d_2.d(this.animatable, new Float(1.0f), j, null, this, 12) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
