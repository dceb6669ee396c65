/*
 * Starts SpringAngleOut on angleOut and SpringAngleIn on angleIn as sibling coroutines in the
 * receiver scope, then returns without suspending. create stores the receiver in scope, and
 * invokeSuspend reads it. When DelayedFlagSetter runs this under coroutineScope, that call waits
 * for both children.
 */
package animation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SpringSequence extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState angleOut;
    public final MutableFloatState angleIn;
    public Object scope;

    public SpringSequence(MutableFloatState x, MutableFloatState y, Continuation cont) {

        super(2, cont);
        angleOut = x;
        angleIn = y;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {

        SpringSequence obj =
                new SpringSequence(angleOut, angleIn, cont);

        // invoke runs this fresh copy, so the receiver is placed on it for invokeSuspend to launch
        // into.
        obj.scope = value;

        return obj;
    }

    @Override
    public final Object invoke(Object x, Object cont) {

        return ((SpringSequence)create((CoroutineScope)x,
                (Continuation)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        // This body has no suspension point, so it needs no resume label and runs once straight
        // through.
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;

        // launch returns immediately, so the two angle animations run concurrently.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpringAngleOut(angleOut, null));

        // The lambda's result is the second child's Job. DelayedFlagSetter discards it.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpringAngleIn(angleIn, null));
    }
}
