/*
 * Coroutine body that waits 100 ms and then starts a fade-out of outgoing and a fade-in of
 * incoming as two concurrent child coroutines in its receiver scope. n records where to resume: 0
 * on first entry and 1 after the delay. Any other value throws. create stores the receiver in
 * scope, and both entry paths read it back before launching the children.
 */
package animation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.bumptech.glide.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedFadeSequence extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The receiver scope must survive the delay, because invokeSuspend is re-entered with only the
     * resume result.
     */
    public Object scope;
    public int n;

    public final MutableFloatState outgoing;
    public final MutableFloatState incoming;

    public DelayedFadeSequence(MutableFloatState x, MutableFloatState y, Continuation cont) {

        super(2, cont);

        outgoing = x;
        incoming = y;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {

        DelayedFadeSequence obj =
                new DelayedFadeSequence(outgoing, incoming, cont);

        // invoke always runs this fresh copy, so the receiver has to be set on it and not on the
        // template.
        obj.scope = value;
        return obj;
    }

    @Override
    public final Object invoke(Object value, Object cont) {

        return ((DelayedFadeSequence)create((CoroutineScope)value,
                (Continuation)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        CoroutineScope scope;

        if (n == 0) {

            ResultKt.throwOnFailure(result);

            scope = (CoroutineScope) this.scope;

            // Saved so the n == 1 path, which starts after the delay, can read the same scope.
            this.scope = scope;

            n = 1;

            // n is set before the delay so a resumption lands in the n == 1 branch. If delay
            // finishes without suspending, control falls straight through to the launches.
            if (DelayKt.delay(100L, this) == s)
                return s;

        } else if (n == 1) {

            scope = (CoroutineScope) this.scope;

            ResultKt.throwOnFailure(result);

        } else {

            throw new IllegalStateException(
                    c_2.o("", ""));
        }

        // launch returns at once, so both 200 ms fades run side by side and this body completes
        // without waiting for either.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeOutAnimation(outgoing, null));

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeInAnimation2(incoming, null));

        return Unit.INSTANCE;
    }
}
