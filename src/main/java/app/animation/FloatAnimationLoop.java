package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatAnimationLoop extends ku.i_2 implements Function2 {
    public int label;
    public final p0.d_2 animatable;

    public FloatAnimationLoop(p0.d_2 animatable, iu.a_2 continuation) {
        super(2, continuation);
        this.animatable = animatable;
    }

    @Override
    public iu.a_2 create(Object value, iu.a_2 continuation) {
        return new FloatAnimationLoop(animatable, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FloatAnimationLoop) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object functionValue) {
        ju.a_2 suspension = ju.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(functionValue);
                this.label = 1;
                if (av.o0_2.a(100L, this) == suspension) {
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

        Float target = 1.0F;
        p0.u0_2 spring = p0.e_2.j(0.6F, 388.47F, null, 4);
        this.label = 2;
        if (p0.d_2.d(this.animatable, target, spring, null, this, 12) == suspension) {
            return suspension;
        } else {
            return Unit.INSTANCE;
        }
    }
}
