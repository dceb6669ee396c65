/*
 * Suspending block that animates a float state once from 0 to 1 through FloatAnimator with the
 * shared easeInOut curve; a ValueBinder writes each frame into the state. create copies the state
 * into a fresh instance bound to a new completion, and invoke runs that instance from the start
 * with Unit.
 */
package app.animation;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import animation.ValueBinder;
import app.ui.animation2.FloatAnimator;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class ColorPulseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState animatedValue;

    /**
     * Resume point of the state machine: 0 before the first run, 1 once the animation call has
     * been started.
     */
    public int label;

    public ColorPulseCoroutine(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.animatedValue = animatedFloat;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ColorPulseCoroutine(this.animatedValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ColorPulseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            CubicBezierEasing interpolator2 = animation.AnimationSpecs.easeInOut;
            ValueBinder valueBinder = new ValueBinder(this.animatedValue, 12);
            this.label = 1;
            if (FloatAnimator.animate(0.0f, 1.0f, 40, interpolator2, valueBinder, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
