/*
 * Suspending block that runs ClearCacheDirectSuspend with the held duration on the IO dispatcher
 * and records an analytics event once that work has finished. Like the other blocks here it is a
 * two-step state machine keyed by state, so the log call comes only after withContext returns,
 * whether that call completed at once or resumed later.
 */
package app.workout6;

import app.log2.AnalyticsEvents;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class TimedLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Passed unchanged to ClearCacheDirectSuspend; this block enforces no range on it.
     */
    public final long durationMillis;

    public TimedLogCoroutine(long j, Continuation continuation) {
        super(2, continuation);
        this.durationMillis = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimedLogCoroutine(this.durationMillis, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TimedLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            ClearCacheDirectSuspend clearCacheDirectSuspend = new ClearCacheDirectSuspend(this.durationMillis, null);
            // Set before withContext so that a resumed call skips straight to the failure check
            // and the log call.
            this.state = 1;
            // The withContext result is discarded, because only completion matters; a failure is
            // rethrown on resume, before anything is logged.
            if (BuildersKt.withContext(dispatcher, clearCacheDirectSuspend, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        Lazy lazy = AnalyticsEvents.lazyInstance;
        // Runs in the caller's context after the IO work and is skipped whenever that work throws.
        com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""));
        return Unit.INSTANCE;
    }
}
