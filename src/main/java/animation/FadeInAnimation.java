/*
 * Drives one float state from 0 to 1 over 220 ms with fast-out-slow-in easing, handing updates to
 * an ActionDragListener built on that state. DelayedAnimationLaunch launches it 100 ms after
 * starting, alongside SlideOutAnimation. The animation starts from 0 whatever the state held
 * beforehand, because the range is fixed rather than read from the state.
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

public final class FadeInAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Target of the listener; the animation never reads its current value.
     */
    public final MutableFloatState state;

    public FadeInAnimation(MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.state = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FadeInAnimation(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FadeInAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ActionDragListener actionDragListener = new ActionDragListener(this.state, 25);
                // Set before suspending so a resume lands in case 1 and finishes instead of
                // restarting.
                this.label = 1;
                FloatAnimator animatorConfig = FloatAnimator.INSTANCE;
                if (FloatAnimator.animateFloat(0.0f, 1.0f, 220, EasingKt.getFastOutSlowInEasing(), actionDragListener, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            // Any other label is an invalid resume and throws IllegalStateException.
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
        }
        return Unit.INSTANCE;
    }
}
