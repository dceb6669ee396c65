/*
 * Runs a timed intro sequence in one coroutine. It records the context in AppContextHolder, then
 * launches PulseLoop on firstAnimatable and PulseAnimation2 on secondAnimatable without waiting
 * for them. After that it waits 250 ms, calls onDone, waits 500 ms and sets visibleState to false.
 * The state field marks which delay the coroutine is resuming from, and invokeSuspend re-enters at
 * that point. create copies the captured values into a fresh instance bound to the new
 * continuation and keeps the scope argument for the launches.
 */
package animation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import kotlin.coroutines.Continuation;
import appcontext.AppContextHolder;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnimationSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before starting, 1 after the 250 ms delay and 2 after the 500 ms delay. Any
     * other value throws IllegalStateException.
     */
    public int state;
    public final Context context;
    public final MutableFloatState firstAnimatable;
    public final Function0 onDone;
    public Object scope;
    public final MutableFloatState secondAnimatable;
    public final MutableState visibleState;

    public AnimationSequence(Context context, Function0 function0, MutableFloatState animatedFloat, MutableFloatState animatedFloat2, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.onDone = function0;
        this.firstAnimatable = animatedFloat;
        this.secondAnimatable = animatedFloat2;
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        AnimationSequence animationSequence = new AnimationSequence(this.context, this.onDone, this.firstAnimatable, this.secondAnimatable, this.visibleState, continuation2);
        animationSequence.scope = obj;
        return animationSequence;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimationSequence) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        MutableState mutableState = this.visibleState;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Done before either launch, so the context is already in place when the children are
            // started.
            AppContextHolder.setContext(this.context);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseLoop(this.firstAnimatable, null));
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseAnimation2(this.secondAnimatable, null));
            this.state = 1;
            // Example timeline from the start: onDone runs at about 250 ms and visibleState turns
            // false at about 750 ms, whatever stage the pulses have reached.
            if (DelayKt.delay(250L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else if (i == 2) {
            ResultKt.throwOnFailure(obj);
            // Resumed after the 500 ms delay. This repeats the ending below, which runs when that
            // delay returns without suspending.
            mutableState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(c_2.o("", ""));
        }
        this.onDone.invoke();
        this.state = 2;
        if (DelayKt.delay(500L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        mutableState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
