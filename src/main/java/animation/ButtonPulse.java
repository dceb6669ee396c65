/*
 * Animates a float from the current value of one state to 14 over 280 ms with fast-out-slow-in
 * easing, handing updates to an ActionDragListener built on a second state. SequenceAnimation
 * launches it after its fade and pause. create copies both states into a fresh instance, and
 * invokeSuspend runs as a two-state machine keyed by label.
 */
package animation;

import app.ui.animation2.FloatAnimator;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.EasingKt;
import kotlin.ResultKt;

public final class ButtonPulse extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Read once at start to get the starting value and never written here.
     */
    public final MutableFloatState sourceState;
    public final MutableFloatState targetState;

    public ButtonPulse(MutableFloatState animatedFloat, MutableFloatState animatedFloat2, Continuation continuation) {
        super(2, continuation);
        this.sourceState = animatedFloat;
        this.targetState = animatedFloat2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ButtonPulse(this.sourceState, this.targetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ButtonPulse) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Sampled once, so later changes to sourceState do not affect this run; e.g. a
                // value of 24 gives an animation from 24 to 14.
                float value = this.sourceState.getValue();
                ActionDragListener actionDragListener = new ActionDragListener(this.targetState, 24);
                // label is set before the suspending call, so a resume enters case 1 and does not
                // restart the animation.
                this.label = 1;
                FloatAnimator animatorConfig = FloatAnimator.INSTANCE;
                if (FloatAnimator.animateFloat(value, 14.0f, 280, EasingKt.getFastOutSlowInEasing(), actionDragListener, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            // Any label other than 0 or 1 throws IllegalStateException.
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
        }
        return Unit.INSTANCE;
    }
}
