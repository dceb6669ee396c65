/*
 * Suspending block that drives a shared Animatable to 1 over a 300 ms FastOutSlowIn tween;
 * FloatResetCoroutine does the same toward 0. create builds a fresh instance for each completion,
 * and invoke starts it with Unit.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FloatOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Animatable animatable;

    /**
     * State-machine position: 0 before animateTo is called and 1 after.
     */
    public int label;

    public FloatOneCoroutine(Animatable animatable, Continuation continuation2) {
        super(2, continuation2);
        this.animatable = animatable;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FloatOneCoroutine(this.animatable, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FloatOneCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Boxed because Animatable.animateTo takes its target as an object.
            Float target = new Float(1.0f);
            AnimationSpec animationSpec = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
            this.label = 1;
            // Passing the Animatable's current velocity as the starting velocity lets a run that
            // begins while the value is still moving keep its speed. The null end block means no
            // per-frame callback. If animateTo suspends, COROUTINE_SUSPENDED is returned and the
            // resume lands in the label-1 branch.
            if (this.animatable.animateTo(target, animationSpec, this.animatable.getVelocity(), null, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
