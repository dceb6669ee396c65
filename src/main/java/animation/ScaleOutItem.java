/*
 * Animates one Animatable down to 0.0 with a 400 ms tween and the shared easeInOut easing,
 * starting from its current value and velocity. It matches ItemPopIn except for the opposite
 * target and a shorter duration. create rebuilds it on the same Animatable, and invokeSuspend runs
 * as a two-state machine keyed by label.
 */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TweenSpec;
import kotlin.ResultKt;

public final class ScaleOutItem extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Shared with whoever launched this coroutine; its value is changed in place.
     */
    public final Animatable animatable;

    public ScaleOutItem(Animatable animatable, Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScaleOutItem(this.animatable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScaleOutItem) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Float f = new Float(0.0f);
                // Duration 400 ms, start delay 0 ms; starting from 1.0, that is an average fall of
                // 0.25 per 100 ms.
                TweenSpec tween$default = AnimationSpecKt.tween(400, 0, animation.AnimationSpecs.easeInOut);
                this.label = 1;
                // label is already 1 when this suspends, so a resume only checks for failure and
                // returns.
                if (this.animatable.animateTo(f, tween$default, this.animatable.getVelocity(), null, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
        }
        return Unit.INSTANCE;
    }
}
