package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FadeAnimation extends ku.i_2 implements Function2 {
    public int label;
    public final q1.z0_2 state;

    public FadeAnimation(q1.z0_2 state, iu.a_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public iu.a_2 create(Object value, iu.a_2 continuation) {
        return new FadeAnimation(this.state, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FadeAnimation) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object functionValue) {
        ju.a_2 suspension = ju.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(functionValue);
                this.label = 1;
                if (av.o0_2.a(900L, this) == suspension) {
                    return suspension;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(functionValue);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(functionValue);
                return Unit.INSTANCE;
            default:
                String message = com.bumptech.glide.c_2
                        .o("", "");
                throw new IllegalStateException(message);
        }

        p0.o1_2 tween = p0.e_2.k(300, 0, p0.a0_2.d, 2);
        SliderValueSetter setter = new SliderValueSetter(state, 2);
        this.label = 2;
        if (p0.b1_2.c(0.0F, 1.0F, tween, setter, this, 4) == suspension) {
            return suspension;
        } else {
            return Unit.INSTANCE;
        }
    }
}
