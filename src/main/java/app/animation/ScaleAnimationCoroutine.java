/*
 * Springs the shared Animatable to 1.0 at once, with damping ratio 0.6 and stiffness 388.47,
 * starting from its current velocity. invoke makes a fresh copy through create that shares the
 * same Animatable. label records whether animateTo has already suspended, and any label other than
 * 0 or 1 throws.
 */
package app.animation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class ScaleAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Animatable scale;

    public ScaleAnimationCoroutine(Animatable animatable, Continuation continuation) {
        super(2, continuation);
        this.scale = animatable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((ScaleAnimationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScaleAnimationCoroutine(this.scale, continuation);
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
            Float f = new Float(1.0f);
            // A damping ratio below 1 lets the value overshoot 1.0 slightly before it settles. No
            // visibility threshold is given.
            SpringSpec spec = AnimationSpecKt.spring(0.6f, 388.47f, null);
            this.label = 1;
            // Reusing getVelocity keeps the motion continuous if the Animatable is still moving
            // from an earlier animation.
            if (this.scale.animateTo(f, spec, this.scale.getVelocity(), null, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
