/*
 * Animates an Animatable to 1.0 with a 300 ms fast-out-slow-in tween. invokeSuspend starts
 * animateTo in state 0 and finishes in state 1 once the animation returns. create builds a fresh
 * job around the same Animatable, and invoke starts that copy.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TweenSpec;
import kotlin.ResultKt;

// Animates the animatable to 1.0 over 300 ms.
public final class FloatAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Animatable driven by this job. Its current velocity is read at start and passed on.
     */
    public final Animatable animatable;

    public FloatAnimationJob(Animatable animatable, Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new FloatAnimationJob(this.animatable, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FloatAnimationJob)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            // The target is boxed as a Float because animateTo takes the Animatable's generic
            // value type.
            Float target = new Float(1.0f);
            // Parameters: 300 ms duration, no start delay, fast-out-slow-in easing.
            TweenSpec animationSpecs = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
            this.state = 1;
            // Passing the current velocity lets an animation already under way continue smoothly
            // instead of restarting from rest. The null argument means no per-frame block is run.
            if (this.animatable.animateTo(target, animationSpecs, this.animatable.getVelocity(), null, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
