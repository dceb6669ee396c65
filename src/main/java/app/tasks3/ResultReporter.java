/*
 * Forwards one state change to an optional ActionCallback: the token id together with the title,
 * summary, start, count and DownloadTask options, all captured at construction. With a null
 * callback it does nothing, and in either case it completes with Unit without suspending. create
 * copies every captured field into a fresh instance, and invoke runs that copy's body at once, so
 * each launch works on its own copy.
 */
package app.tasks3;

import callbacks.ActionCallback;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import so.DownloadTask;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import session.Token;

import kotlin.ResultKt;

public final class ResultReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionCallback callback;
    public final Token token;
    public final String title;
    public final String summary;
    public final int start;
    public final int count;
    /**
     * Passed unchanged as the last argument of onStateChanged; it is not examined here.
     */
    public final DownloadTask options;

    public ResultReporter(ActionCallback callback, Token token, String title, String summary, int start, int count, DownloadTask options, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.token = token;
        this.title = title;
        this.summary = summary;
        this.start = start;
        this.count = count;
        this.options = options;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        int count = this.count;
        DownloadTask downloadTask = this.options;
        return new ResultReporter(callback, token, title, summary, start, count, downloadTask, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        return ((ResultReporter) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            long id = this.token.id;
            int count = this.count;
            DownloadTask downloadTask = this.options;
            // The arguments go in the order id, title, summary, start, count, options. start and
            // count are both int, so swapping them would still compile and would not be caught
            // here.
            actionCallback.onStateChanged(id, this.title, this.summary, this.start, count, downloadTask);
        }
        return Unit.INSTANCE;
    }
}
