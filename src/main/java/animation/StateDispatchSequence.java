/*
 * Implements a stage dispatcher: it logs the current stage of the stage pager state, then launches
 * two animation coroutines in its receiver scope according to that stage. Stage 1 starts
 * SectionImage and DelayedIntAnimation, stage 2 starts DelayedFadeSequence and FadeOutInSequence,
 * and stage 3 starts BlinkSequence and ToggleSequence. Any other stage only logs. It never
 * suspends itself, and the launched children run concurrently as children of the receiver scope,
 * so cancelling that scope stops them. Several float states are shared between stages: first is
 * used in 1 and 2, and third and fifth in 2 and 3.
 */
package animation;

import kotlin.coroutines.Continuation;
import app.log.Logger2;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class StateDispatchSequence extends SuspendLambda implements Function2 {
    public Object L$0;
    public final MutableFloatState fifth;
    public final MutableFloatState first;
    /**
     * Passed only to DelayedIntAnimation at stage 1.
     */
    public final int duration;
    public final MutableFloatState fourth;
    public final MutableState flag;
    public final MutableFloatState seventh;
    public final MutableFloatState sixth;
    /**
     * The pager whose getStage result chooses the branch; second is a separate pager used only at
     * stage 1.
     */
    public final PagerState stage;
    public final PagerState second;
    public final MutableFloatState third;

    public StateDispatchSequence(PagerState pagerState, MutableFloatState animatedFloat, int i, PagerState pagerState2, MutableFloatState animatedFloat2, MutableFloatState animatedFloat3, MutableFloatState animatedFloat4, MutableFloatState animatedFloat5, MutableState mutableState, MutableFloatState animatedFloat6, Continuation continuation2) {
        super(2, continuation2);
        this.stage = pagerState;
        this.first = animatedFloat;
        this.duration = i;
        this.second = pagerState2;
        this.third = animatedFloat2;
        this.fourth = animatedFloat3;
        this.fifth = animatedFloat4;
        this.sixth = animatedFloat5;
        this.flag = mutableState;
        this.seventh = animatedFloat6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create copies every captured field into a fresh instance and stores the receiver scope
        // in L$0, so invokeSuspend can launch into it.
        StateDispatchSequence stateDispatchSequence = new StateDispatchSequence(this.stage, this.first, this.duration, this.second, this.third, this.fourth, this.fifth, this.sixth, this.flag, this.seventh, continuation2);
        stateDispatchSequence.L$0 = obj;
        return stateDispatchSequence;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateDispatchSequence) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Single entry with no suspension point, so a failure passed in is rethrown before
        // anything runs.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The debug message is a prefix followed by the stage number. getStage is read again for
        // the switch, so the logged and dispatched values come from two separate reads.
        StringBuilder sb = new StringBuilder(c_2.o("", ""));
        PagerState pagerState = this.stage;
        sb.append(pagerState.getStage());
        Logger2.debug(sb.toString());
        switch (pagerState.getStage()) {
            case 1:
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SectionImage(this.first, null));
                // duration and the second pager are used only by this stage-1 child.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedIntAnimation(this.duration, this.second, null));
                break;
            case 2:
                // At stage 2, first is animated together with third, while fourth and fifth go to
                // FadeOutInSequence.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedFadeSequence(this.first, this.third, null));
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FadeOutInSequence(this.fourth, this.fifth, null));
                break;
            case 3:
                // BlinkSequence receives third as its content and sixth as its toggle; after its
                // 100 ms delay they feed ChartScope and PulseAnimation.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BlinkSequence(this.third, this.sixth, null));
                // ToggleSequence takes its continuation first, hence the leading null. fifth
                // becomes its state faded 1 to 0, and seventh the state raised 0 to 1.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleSequence(null, this.flag, this.fifth, this.seventh));
                break;
        }
        // Stages outside 1 to 3 launch nothing and fall through to this return.
        return Unit.INSTANCE;
    }
}
