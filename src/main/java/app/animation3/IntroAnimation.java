/*
 * Plays a 500 ms keyframe pulse on a float state with Compose's suspend animate. The value starts
 * at 1.0, reaches 1.1 at 250 ms and returns to the target 1.0 by the end. Each frame's value goes
 * to a SliderValueSetter bound to the state. The step field records whether the animation has
 * already been started, so a resumed call only checks the result.
 */
package app.animation3;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import app.animation.SliderValueSetter;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.ComposeScreens;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Easing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class IntroAnimation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 on first entry, 1 after animate has been started. Any other value throws.
     */
    public int step;
    public final MutableFloatState valueState;

    public IntroAnimation(MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.valueState = animatedFloat;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IntroAnimation(valueState, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((IntroAnimation) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableFloatState animatedFloat = valueState;
        if (step != 0) {
            if (step != 1) {
                // Only steps 0 and 1 exist. Anything else means the coroutine was resumed out of
                // order.
                throw new IllegalStateException(ComposeScreens.decodeString("", ""));
            }
            // Resumed after animate suspended: rethrows a failure and finishes.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            KeyframesSpec.KeyframesSpecConfig<Float> keyframesCompat = new KeyframesSpec.KeyframesSpecConfig<>();
            // 500 ms total: keyframes at 0 ms and 250 ms, with the end value taken from the target
            // passed to animate.
            keyframesCompat.setDurationMillis(500);
            // Linear easing is applied from the 1.0 keyframe onward, so the rise to 1.1 is even in
            // time.
            Easing easing = EasingKt.getLinearEasing(); keyframesCompat.using(keyframesCompat.at(1.0f, 0), easing);
            // Peak of 1.1 at the midpoint. Linear easing then brings the value back to 1.0 over
            // the last 250 ms.
            keyframesCompat.using(keyframesCompat.at(1.1f, 250), easing);
            Unit unit = Unit.INSTANCE;
            KeyframesSpec keyframesSpec = new KeyframesSpec(keyframesCompat);
            // Receives each animated value and is bound to the shared state with selector 16.
            SliderValueSetter function1 = new SliderValueSetter(animatedFloat, 16);
            // Set before animate so that a suspended call resumes in the step 1 branch.
            step = 1;
            // Initial 1.0, target 1.0 and initial velocity 0, so the keyframes alone shape the
            // motion.
            if (SuspendAnimationKt.animate(1.0f, 1.0f, 0.0f, keyframesSpec, function1, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
