/*
 * Waits 100 ms, then launches two independent child coroutines in the same scope: FadeInAnimation
 * on one float state and SlideOutAnimation on the other. The scope arrives through create as the
 * receiver and is kept in a field so it survives the suspension in delay. invokeSuspend is a
 * two-state machine: label 0 starts the delay, label 1 resumes after it, and both paths end at the
 * launches.
 */
package animation;

import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DelayedAnimationLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Holds the CoroutineScope across the suspension; it is written back before suspending so the
     * resumed call can read it.
     */
    public Object scope;
    public final MutableFloatState fadeState;
    public final MutableFloatState slideState;

    public DelayedAnimationLaunch(MutableFloatState animatedFloat, MutableFloatState animatedFloat2, Continuation continuation) {
        super(2, continuation);
        this.fadeState = animatedFloat;
        this.slideState = animatedFloat2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DelayedAnimationLaunch delayedAnimationLaunch = new DelayedAnimationLaunch(this.fadeState, this.slideState, continuation);
        // Stores the receiver given to invoke; invokeSuspend later casts it to CoroutineScope.
        delayedAnimationLaunch.scope = obj;
        return delayedAnimationLaunch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedAnimationLaunch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope coroutineScope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                coroutineScope = (CoroutineScope) this.scope;
                this.scope = coroutineScope;
                this.label = 1;
                // If delay completes without suspending, execution falls straight through to the
                // launches.
                if (DelayKt.delay(100L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
        }
        // Both children start together and run concurrently; this coroutine returns Unit without
        // waiting for either of them.
        CoroutineBuilders.launch(coroutineScope, null, new FadeInAnimation(this.fadeState, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new SlideOutAnimation(this.slideState, null), 3);
        return Unit.INSTANCE;
    }
}
