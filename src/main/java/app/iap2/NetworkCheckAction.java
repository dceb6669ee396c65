/*
 * Coroutine that logs a guide event through EventLogger.logGuideEvent, using the context from
 * AppContextHolder. It holds no captured state of its own.
 */
package app.iap2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.workout4.EventLogger;
import appcontext.AppContextHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class NetworkCheckAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    /**
     * The caller supplies the arity, but create always builds its copy with arity 2, which matches
     * the two-argument invoke.
     */
    public NetworkCheckAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NetworkCheckAction(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NetworkCheckAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Nested ifs replace the usual switch but keep the same states: 0 starts the call, 1
        // resumes after it, and any other value throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            EventLogger eventLogger = EventLogger.INSTANCE;
            Context context = AppContextHolder.getContext();
            String s = com.bumptech.glide.c_2.o("", "");
            // label is set first, so a suspended logGuideEvent resumes into the label-1 branch.
            this.label = 1;
            if (eventLogger.logGuideEvent(context, s, this) == coroutinesingletons) {
                return coroutinesingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
