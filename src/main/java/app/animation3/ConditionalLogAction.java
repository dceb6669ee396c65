/*
 * Coroutine body that writes a single log entry through the given LogSink when its debug flag is
 * set, and otherwise does nothing. The flag and sink are fixed at construction and carried into
 * each new instance by create. The body never suspends.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import app.core2.LogSink;
import app.core2.LogUtils;
import com.bumptech.glide.ComposeScreens;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ConditionalLogAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean debug;
    public final LogSink logger;

    /**
     * The Boolean is stored as the debug switch that gates the log call.
     */
    public ConditionalLogAction(boolean z, LogSink logSink, Continuation continuation) {
        super(2, continuation);
        this.debug = z;
        this.logger = logSink;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies both the flag and the sink, so every run of this body behaves the same way.
        return new ConditionalLogAction(debug, logger, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ConditionalLogAction) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start result is rethrown before anything is logged.
        ResultKt.throwOnFailure(result);
        // When debug is false, the method returns Unit without touching the logger.
        if (debug) {
            // Passes null and 6 as the remaining arguments to LogUtils.log unchanged.
            LogUtils.log(logger, ComposeScreens.decodeString("", ""), null, 6);
        }
        return Unit.INSTANCE;
    }
}
