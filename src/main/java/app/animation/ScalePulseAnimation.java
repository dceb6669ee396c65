/*
 * Makes one suspending p0.b1_2.c call from 1.0 to 1.05. Its spec is built from 4000 and the four
 * numbers 0.42, 0, 0.58 and 1, and it feeds a SliderValueSetter bound to target with 13. label is
 * 0 before the call and 1 once it suspends, and a resume in case 1 finishes the coroutine. If the
 * call completes without suspending, control falls through to the final return.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScalePulseAnimation extends ku.i_2 implements Function2 {
    public int label;
    public final q1.z0_2 target;

    public ScalePulseAnimation(q1.z0_2 target, iu.a_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public iu.a_2 create(Object value, iu.a_2 continuation) {
        return new ScalePulseAnimation(target, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScalePulseAnimation) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object functionValue) {
        ju.a_2 suspension = ju.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(functionValue);
                p0.v_2 easing = new p0.v_2(0.42F, 0.0F, 0.58F, 1.0F);
                p0.o1_2 tween = p0.e_2.k(4000, 0, easing, 2);
                p0.g0_2 repeatable = p0.e_2.f(tween, 2);
                SliderValueSetter setter = new SliderValueSetter(
                        target, 13
                );
                // Set before the call so that a resume lands in case 1 instead of starting the
                // call again.
                this.label = 1;
                if (p0.b1_2.c(1.0F, 1.05F, repeatable, setter, this, 4) == suspension) {
                    return suspension;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(functionValue);
                return Unit.INSTANCE;
            default:
                String message = com.bumptech.glide.c_2.o("", "");
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
