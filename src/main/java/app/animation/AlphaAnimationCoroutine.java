/*
 * Runs a one-shot animation of a float from targetAlpha down to 0 over a 300 ms tween, passing
 * each frame to a SliderValueSetter built around the shared MutableFloatState. invoke calls create
 * to make a fresh copy with the same targetAlpha and state, then starts that copy with Unit. The
 * label field records whether the single animate call has already been made, so a resumed run only
 * checks the result and completes.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableFloatState;

public final class AlphaAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 means the animation has not started, and 1 means
     * animate was called. Any other value makes invokeSuspend throw.
     */
    public int label;
    public final float targetAlpha;
    public final MutableFloatState state;

    public AlphaAnimationCoroutine(float targetAlpha, MutableFloatState state, Continuation continuation) {
        super(2, continuation);
        this.targetAlpha = targetAlpha;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((AlphaAnimationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlphaAnimationCoroutine(this.targetAlpha, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The animation lasts 300 ms with no start delay and uses the easing curve stored in
            // AnimationSpecs.springSpec.
            TweenSpec spec = AnimationSpecKt.tween(300, 0, animation.AnimationSpecs.springSpec);
            SliderValueSetter pagerState = new SliderValueSetter(this.state, 15);
            this.label = 1;
            // Starts at targetAlpha with zero velocity and ends at 0. label is set to 1 beforehand
            // so that, if animate suspends, the resumed call goes to the completion branch instead
            // of starting the animation again.
            if (SuspendAnimationKt.animate(this.targetAlpha, 0.0f, 0.0f, spec, pagerState, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
