package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedScaleCoroutine extends ku.i_2 implements Function2 {
    public int state;
    public final p0.d_2 scale;

    public DelayedScaleCoroutine(p0.d_2 animatable, iu.a_2 continuationVar) {
        super(2, continuationVar);
        this.scale = animatable;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuationVar) {
        return new DelayedScaleCoroutine(this.scale, continuationVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedScaleCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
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
        p0.o1_2 k = p0.e_2.k(15 * 10, 0, p0.a0_2.d, 2);
        this.state = 2;
        if (p0.d_2.d(this.scale, new Float(1.0f), k, null, this, 12) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
