package animation;

import app.continuation.Continuation2;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import coroutines.Delay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.AnimatedFloat;
import lambdas.SuspendLambda;
import util.ResultKt;
import com.bumptech.glide.c_2;
import intrinsics.CoroutineSingletons;

public final class DelayedFadeSequence extends SuspendLambda implements Function2 {

    public Object scope;
    public int n;

    public final AnimatedFloat outgoing;
    public final AnimatedFloat incoming;

    public DelayedFadeSequence(AnimatedFloat x, AnimatedFloat y, Continuation2 cont) {

        super(2, cont);

        outgoing = x;
        incoming = y;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 cont) {

        DelayedFadeSequence obj =
                new DelayedFadeSequence(outgoing, incoming, cont);

        obj.scope = value;
        return obj;
    }

    @Override
    public final Object invoke(Object value, Object cont) {

        return ((DelayedFadeSequence)create((CoroutineScope)value,
                (Continuation2)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        CoroutineScope scope;

        if (n == 0) {

            ResultKt.throwOnFailure(result);

            scope = (CoroutineScope) this.scope;

            this.scope = scope;

            n = 1;

            if (Delay.delay(100L, this) == s)
                return s;

        } else if (n == 1) {

            scope = (CoroutineScope) this.scope;

            ResultKt.throwOnFailure(result);

        } else {

            throw new IllegalStateException(
                    c_2.o("", ""));
        }

        BuildersKt.launch(scope, null, new FadeOutAnimation(outgoing, null), 3);

        BuildersKt.launch(scope, null, new FadeInAnimation2(incoming, null), 3);

        return Unit.INSTANCE;
    }
}
