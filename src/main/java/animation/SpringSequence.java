package animation;

import app.continuation.Continuation2;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.AnimatedFloat;
import lambdas.SuspendLambda;
import util.ResultKt;
import intrinsics.CoroutineSingletons;

public final class SpringSequence extends SuspendLambda implements Function2 {

    public final AnimatedFloat angleOut;
    public final AnimatedFloat angleIn;
    public Object scope;

    public SpringSequence(AnimatedFloat x, AnimatedFloat y, Continuation2 cont) {

        super(2, cont);
        angleOut = x;
        angleIn = y;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 cont) {

        SpringSequence obj =
                new SpringSequence(angleOut, angleIn, cont);

        obj.scope = value;

        return obj;
    }

    @Override
    public final Object invoke(Object x, Object cont) {

        return ((SpringSequence)create((CoroutineScope)x,
                (Continuation2)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;

        BuildersKt.launch(scope, null, new SpringAngleOut(angleOut, null), 3);

        return BuildersKt.launch(scope, null, new SpringAngleIn(angleIn, null), 3);
    }
}
