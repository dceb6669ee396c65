/*
 * Writes one info line through Logger2: a fixed prefix from c_2.o followed by $progress in Java's
 * float-to-string form, e.g. 0.5f appended as 0.5. It never suspends, so invokeSuspend finishes in
 * a single call and returns Unit.
 */
package app.instruction.ui;

import kotlin.coroutines.Continuation;
import app.log.Logger2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $progress;

    public LogCoroutine(float progress, Continuation completion) {
        super(2, completion);
        this.$progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LogCoroutine(this.$progress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LogCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown before anything is logged.
        ResultKt.throwOnFailure(result);
        Logger2.info(com.bumptech.glide.c_2.o("", "") + this.$progress);
        return Unit.INSTANCE;
    }
}
