package app.animation;

import animation.AnimationSpecs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FadeInCoroutine2 extends ku.i_2 implements Function2 {
    public int state;
    public final q1.z0_2 progress;

    public FadeInCoroutine2(q1.z0_2 animatedFloat, iu.a_2 continuationVar) {
        super(2, continuationVar);
        this.progress = animatedFloat;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuationVar) {
        return new FadeInCoroutine2(this.progress, continuationVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FadeInCoroutine2) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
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
            p0.o1_2 k = p0.e_2.k(300, 0, AnimationSpecs.standardEasing, 2);
            SliderValueSetter setter = new SliderValueSetter(this.progress, 1);
            this.state = 1;
            if (p0.b1_2.c(0.0f, 1.0f, k, setter, this, 4) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
