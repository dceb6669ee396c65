package app.animation;

import animation.AnimationSpecs;
import animation.ValueBinder;
import app.ui.animation2.FloatAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReverseRotateCoroutine extends ku.i_2 implements Function2 {
    public int state;
    public final float startAngle;
    public final q1.z0_2 rotation;

    public ReverseRotateCoroutine(float f, q1.z0_2 animatedFloat, iu.a_2 continuationVar) {
        super(2, continuationVar);
        this.startAngle = f;
        this.rotation = animatedFloat;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuationVar) {
        return new ReverseRotateCoroutine(this.startAngle, this.rotation, continuationVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReverseRotateCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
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
            p0.v_2 interpolator2 = AnimationSpecs.easeInOut;
            ValueBinder binder = new ValueBinder(this.rotation, 21);
            this.state = 1;
            if (FloatAnimator.animate(this.startAngle, 0.0f, 360, interpolator2, binder, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
