/*
 * Plays a one-shot pulse on an Animatable with an 1100 ms keyframe spec and ends at 1.0. It starts
 * from the Animatable's current value and passes its current velocity, so it does not start from
 * rest when called mid-motion.
 */
package app.animation3;

import androidx.compose.animation.core.Animatable;
import animation.AnimationSpecs;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.animation.core.KeyframesSpec;

public final class PulseAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Animatable animatable;

    public PulseAnimation(Animatable animatable, Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PulseAnimation(animatable, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PulseAnimation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                final KeyframesSpec.KeyframesSpecConfig<Float> spec = new KeyframesSpec.KeyframesSpecConfig<>();
                spec.setDurationMillis(1100);
                // The keyframes place 1.05 at 500 ms, 0.95 at 800 ms and 1.0 at 1100 ms. Starting
                // from 1.0, the value rises 5 percent, dips 5 percent below, then settles. Each
                // keyframe uses AnimationSpecs.easeInOut for the segment that starts at it.
                spec.using(spec.at(1.05f, 500), animation.AnimationSpecs.easeInOut);
                spec.using(spec.at(0.95f, 800), animation.AnimationSpecs.easeInOut);
                spec.using(spec.at(1.0f, 1100), animation.AnimationSpecs.easeInOut);
                final KeyframesSpec<Float> keyframeSpec = new KeyframesSpec<>(spec);
                label = 1;
                // The target 1.0 matches the last keyframe, so the value at the end of the
                // animation equals the target.
                if (animatable.animateTo(new Float(1.0f), keyframeSpec, animatable.getVelocity(), null, this) == result)
                    return result;
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
