/*
 * Plays a three-step entrance: fade one float state from 0 to 0.4 over 160 ms, pause 70 ms, then
 * launch PanelSlideIn and ButtonPulse side by side in the same scope. It holds four float states
 * and passes them on: fadeState to its own animation, slideState to PanelSlideIn, and
 * pulseSourceState and pulseState to ButtonPulse. invokeSuspend is a three-state machine keyed by
 * label, and the scope is kept in a field so it survives both suspensions. Whichever path it
 * takes, it ends by launching the same two children and returning Unit without waiting for them.
 */
package animation;

import app.ui.animation2.FloatAnimator;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.EasingKt;
import kotlin.ResultKt;

public final class SequenceAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Holds the receiver CoroutineScope across suspensions and is rewritten before each suspend
     * point.
     */
    public Object scope;
    public final MutableFloatState fadeState;
    public final MutableFloatState slideState;
    /**
     * Read by ButtonPulse for its starting value.
     */
    public final MutableFloatState pulseSourceState;
    /**
     * Handed to ButtonPulse's listener.
     */
    public final MutableFloatState pulseState;

    public SequenceAnimation(MutableFloatState animatedFloat, MutableFloatState animatedFloat2, MutableFloatState animatedFloat3, MutableFloatState animatedFloat4, Continuation continuation) {
        super(2, continuation);
        this.fadeState = animatedFloat;
        this.slideState = animatedFloat2;
        this.pulseSourceState = animatedFloat3;
        this.pulseState = animatedFloat4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SequenceAnimation sequenceAnimation = new SequenceAnimation(this.fadeState, this.slideState, this.pulseSourceState, this.pulseState, continuation);
        sequenceAnimation.scope = obj;
        return sequenceAnimation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SequenceAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope coroutineScope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                coroutineScope = (CoroutineScope) this.scope;
                ActionDragListener actionDragListener = new ActionDragListener(this.fadeState, 22);
                this.scope = coroutineScope;
                this.label = 1;
                FloatAnimator animatorConfig = FloatAnimator.INSTANCE;
                // Timeline from start: the fade ends at 160 ms, the children launch at about 230
                // ms, and their 280 ms animations end near 510 ms.
                if (FloatAnimator.animateFloat(0.0f, 0.4f, 160, EasingKt.getFastOutSlowInEasing(), actionDragListener, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // Resumed after the fade; falls through to the pause code below the switch.
            case 1:
                coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                break;
            // Resumed after the 70 ms pause. The launches are repeated here because falling
            // through would run the pause a second time.
            case 2:
                coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                CoroutineBuilders.launch(coroutineScope, null, new PanelSlideIn(this.slideState, null), 3);
                CoroutineBuilders.launch(coroutineScope, null, new ButtonPulse(this.pulseSourceState, this.pulseState, null), 3);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
        }
        // Short pause between the fade and the follow-up animations
        this.scope = coroutineScope;
        // label 2 makes the resume take case 2 rather than running this pause again.
        this.label = 2;
        if (DelayKt.delay(70L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached only when the delay did not suspend; otherwise case 2 performs these launches.
        CoroutineBuilders.launch(coroutineScope, null, new PanelSlideIn(this.slideState, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new ButtonPulse(this.pulseSourceState, this.pulseState, null), 3);
        return Unit.INSTANCE;
    }
}
