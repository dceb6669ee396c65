/*
 * Makes one call to FloatAnimator.animate from startAngle to 0, using the easeInOut curve from
 * AnimationSpecs. The values are received by a ValueBinder wrapped around rotation. state is set
 * to 1 before the call, so a resume after it completes returns Unit at once. create carries over
 * startAngle and rotation, so the starting point is fixed when the lambda is built, not read from
 * rotation at run time.
 */
package app.animation;

import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.CubicBezierEasing;
import animation.AnimationSpecs;
import animation.ValueBinder;
import app.ui.animation2.FloatAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReverseRotateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final float startAngle;
    public final MutableFloatState rotation;

    public ReverseRotateCoroutine(float f, MutableFloatState animatedFloat, Continuation continuationVar) {
        super(2, continuationVar);
        this.startAngle = f;
        this.rotation = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationVar) {
        return new ReverseRotateCoroutine(this.startAngle, this.rotation, continuationVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReverseRotateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Any state besides 0 and 1 is rejected.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            CubicBezierEasing interpolator2 = animation.AnimationSpecs.easeInOut;
            ValueBinder binder = new ValueBinder(this.rotation, 21);
            this.state = 1;
            // Runs from startAngle down to 0, with 360 passed alongside the easing. For example, a
            // startAngle of 90 gives a run from 90 to 0.
            if (FloatAnimator.animate(this.startAngle, 0.0f, 360, interpolator2, binder, this) == coroutineSingletons) {
                // If the call suspends, the method exits and is later re-entered with state 1,
                // which skips to the return.
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
