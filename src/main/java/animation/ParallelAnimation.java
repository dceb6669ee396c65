/*
 * Implements a coroutine body that launches FadeInSequence on the first state and FadeOutSequence
 * on the second in its receiver scope, so both run concurrently. It never suspends itself, so it
 * keeps no label. DelayedToggle runs it inside coroutineScope, which waits for both launched
 * children before returning.
 */
package animation;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ParallelAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MutableFloatState first;
    public final MutableFloatState second;

    public ParallelAnimation(MutableFloatState animatedFloat, MutableFloatState animatedFloat2, Continuation continuation2) {
        super(2, continuation2);
        this.first = animatedFloat;
        this.second = animatedFloat2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ParallelAnimation parallelAnimation = new ParallelAnimation(this.first, this.second, continuation2);
        // The receiver scope is kept in L$0 because both launches need it as their parent.
        parallelAnimation.L$0 = obj;
        return parallelAnimation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParallelAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs straight through on its only entry; any failure passed in is rethrown before
        // launching.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineBuilders.launch(coroutineScope, null, new FadeInSequence(this.first, null), 3);
        // Returns the second launch's result instead of Unit; DelayedToggle only waits for
        // completion and ignores the value.
        return CoroutineBuilders.launch(coroutineScope, null, new FadeOutSequence(this.second, null), 3);
    }
}
