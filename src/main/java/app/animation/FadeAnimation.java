/*
 * Fades a float state in after a pause. The coroutine waits 900 ms, then animates from 0 to 1 with
 * zero initial velocity over a 300 ms linear tween, handing each frame to a SliderValueSetter
 * bound to state with 2. label records the resume point: 1 after the delay and 2 after the
 * animation. A full run takes about 1200 ms, and cancelling during the delay means the animation
 * never starts.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FadeAnimation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final androidx.compose.runtime.MutableFloatState state;

    public FadeAnimation(androidx.compose.runtime.MutableFloatState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // create ignores value and returns a fresh instance at label 0, so each invoke replays the
        // whole sequence.
        return new FadeAnimation(this.state, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FadeAnimation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object functionValue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspension = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(functionValue);
                // Set before the delay so the resume enters case 1 and goes straight to the
                // animation.
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(900L, this) == suspension) {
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

        androidx.compose.animation.core.TweenSpec tween = androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getLinearEasing());
        // This is the animate block, which is called with each frame's value and velocity.
        SliderValueSetter setter = new SliderValueSetter(state, 2);
        this.label = 2;
        // An initial velocity of 0 makes the fade start at rest, whatever an earlier run left
        // behind.
        if (androidx.compose.animation.core.SuspendAnimationKt.animate(0.0F, 1.0F, 0.0F, tween, setter, this) == suspension) {
            return suspension;
        } else {
            return Unit.INSTANCE;
        }
    }
}
