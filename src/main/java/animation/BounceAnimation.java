/*
 * Plays a two-step bounce after a short pause. It waits 180 ms, drives firstAnimatable from 0 to
 * size times 1.2 through FloatAnimator with fast-out-slow-in easing, then drives secondAnimatable
 * from 1 down to 0 the same way. Each step hands FloatAnimator a ValueSetterAction2 bound to its
 * target state, with 19 and 20 as the second argument. The state field records which step the
 * coroutine waits on, and the shrinkStage block lets a resume at state 2 skip straight to the
 * second animation.
 */
package animation;

import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.EasingKt;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BounceAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before start, 1 waiting on the 180 ms delay, 2 waiting on the first animation and 3
     * waiting on the second. Other values throw.
     */
    public int state;
    public final MutableFloatState firstAnimatable;
    public final MutableFloatState secondAnimatable;
    public final int size;

    public BounceAnimation(int i, MutableFloatState animatedFloat, MutableFloatState animatedFloat2, Continuation continuation2) {
        super(2, continuation2);
        this.size = i;
        this.firstAnimatable = animatedFloat;
        this.secondAnimatable = animatedFloat2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is not kept, since this body launches no children.
        return new BounceAnimation(this.size, this.firstAnimatable, this.secondAnimatable, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BounceAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        MutableFloatState animatedFloat = this.secondAnimatable;
        MutableFloatState animatedFloat2 = this.firstAnimatable;
        // A resumed state continues with the stage that follows its suspension point.
        shrinkStage: {
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
                this.state = 1;
                if (DelayKt.delay(180L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
                break shrinkStage;
            } else if (i == 3) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
            // Overshoot target: a size of 100 gives 120. A size of 0 gives 0, so the first
            // animation then runs from 0 to 0.
            float f = this.size * 1.2f;
            ValueSetterAction2 action = new ValueSetterAction2(animatedFloat2, 19);
            this.state = 2;
            FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
            if (FloatAnimator.animate(0.0f, f, 280, EasingKt.getFastOutSlowInEasing(), action, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ValueSetterAction2 action = new ValueSetterAction2(animatedFloat, 20);
        this.state = 3;
        FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
        // Runs from 1 to 0 with 100 as the length argument, against 280 for the first step.
        if (FloatAnimator.animate(1.0f, 0.0f, 100, EasingKt.getFastOutSlowInEasing(), action, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
