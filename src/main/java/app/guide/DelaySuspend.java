/*
 * Coroutine body that waits two seconds and then has WorkoutVoiceUtils prefetch voice data, using
 * the context from AppContextHolder.
 */
package app.guide;

import app.context.AppContextHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import app.tasks3.WorkoutVoiceUtils;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class DelaySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public DelaySuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and the copy always gets arity 2, whatever arity this
        // instance was built with.
        return new DelaySuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelaySuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            // If the delay ended in failure, such as cancellation, this rethrows and the prefetch
            // below is skipped.
            ResultKt.throwOnFailure(obj);
        }
        // Reached both when delay returns at once and on resumption after it suspended, so the
        // prefetch runs once per completed run.
        WorkoutVoiceUtils.INSTANCE.prefetchVoiceData(AppContextHolder.getContext());
        return Unit.INSTANCE;
    }
}
