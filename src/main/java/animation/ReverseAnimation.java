/*
 * Waits 1280 ms, then hands the target state to FloatAnimator.animateFloat through a
 * FloatValueUpdater, with the values 1 and 0, the number 80 and linear easing. phase tracks which
 * of the two suspensions a resume comes from.
 */
package animation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.animation2.FloatAnimator;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableFloatState;

public final class ReverseAnimation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState target;

    /**
     * 0 means not started, 1 means waiting on the delay and 2 means waiting on animateFloat; other
     * values throw IllegalStateException.
     */
    public int phase;

    public ReverseAnimation(MutableFloatState target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.phase;
        if (i != 0) {
            if (i == 1) {
                // Resumed after the delay: falls through to start animateFloat.
                ResultKt.throwOnFailure(result);
            } else if (i == 2) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the delay, so the resume skips past it.
            this.phase = 1;
            if (DelayKt.delay(1280L, this) == suspended) {
                return suspended;
            }
        }
        FloatValueUpdater updater = new FloatValueUpdater(this.target, 0);
        // Set before the call, so a resume after animateFloat returns at once.
        this.phase = 2;
        if (FloatAnimator.animateFloat(1.0f, 0.0f, 80, EasingKt.getLinearEasing(), updater, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ReverseAnimation(this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReverseAnimation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
