/*
 * Implements a coroutine body that waits 100 ms and then starts two child coroutines in its
 * receiver scope: ChartScope on the content float state and PulseAnimation on the toggle state.
 * create builds a fresh instance with the same states and keeps the receiver scope in L$0. invoke
 * runs that instance, and invokeSuspend resumes at the step recorded in label.
 * StateDispatchSequence launches it at stage 3.
 */
package animation;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class BlinkSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object L$0;
    public final MutableFloatState content;
    public final MutableFloatState toggle;

    public BlinkSequence(MutableFloatState animatedFloat, MutableFloatState animatedFloat2, Continuation continuation2) {
        super(2, continuation2);
        this.content = animatedFloat;
        this.toggle = animatedFloat2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        BlinkSequence blinkSequence = new BlinkSequence(this.content, this.toggle, continuation2);
        // The receiver scope is kept so the children can be launched into it after the delay.
        blinkSequence.L$0 = obj;
        return blinkSequence;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlinkSequence) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Label 0 is the first entry: it saves the scope and suspends on the delay. Label 1 is the
        // resume after the delay, and any other label throws.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.L$0 = coroutineScope;
            this.label = 1;
            if (DelayKt.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(c_2.o("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Both children start concurrently and this body returns at once. Because they are
        // launched in the receiver scope, this coroutine's job completes only after both finish,
        // and cancelling it cancels them.
        BuildersKt.launch(coroutineScope, null, new ChartScope(this.content, null), 3);
        BuildersKt.launch(coroutineScope, null, new PulseAnimation(this.toggle, null), 3);
        return Unit.INSTANCE;
    }
}
