package app.instruction.ui;

import app.continuation.Continuation2;
import app.log.Logger2;
import async.CoroutineScope;
import coroutines.SuspendLambda;
import util.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogCoroutine extends SuspendLambda implements Function2 {
    public final float $progress;

    public LogCoroutine(float progress, Continuation2 completion) {
        super(2, completion);
        this.$progress = progress;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LogCoroutine(this.$progress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LogCoroutine) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Logger2.info(com.bumptech.glide.c_2.o("", "") + this.$progress);
        return Unit.INSTANCE;
    }
}
