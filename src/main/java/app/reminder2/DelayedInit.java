/*
 * Coroutine body that waits 150 ms and then starts background work for the given application.
 * After the wait it warms a cache and launches a preload job on the IO dispatcher. Label 0 runs
 * the delay and label 1 resumes after it, and both paths share the same warm-up code. A throwable
 * from launching the preload is logged and the coroutine returns Unit, but a throwable from the
 * cache warm-up is not caught.
 */
package app.reminder2;

import android.app.Application;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.cache.CacheWarmer;
import app.cache.PreloadLocalActions;
import app.cache.WorkoutLoader;
import app.common.SharedLists;
import kotlin.coroutines.Continuation;
import app.log.Logger2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import com.bumptech.glide.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DelayedInit extends SuspendLambda implements Function2 {
    public final Application application;
    public int label;

    public DelayedInit(Application application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedInit(this.application, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedInit) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // Label 1 is set before the call, so a suspended delay resumes at the warm-up; a delay
            // that completes synchronously also continues straight there.
            if (DelayKt.delay(150L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reading the static list makes sure SharedLists is initialised before the warm-up; the
        // local itself is not used.
        ArrayList items = SharedLists.items;
        // Runs outside the try block, so an exception here propagates instead of being logged.
        CacheWarmer.warmUp(this.application, 928L);
        try {
            // Reading this static field forces WorkoutLoader to be initialised before the preload
            // job is launched.
            ConcurrentHashMap concurrentHashMap = WorkoutLoader.workoutCache;
            com.facebook.appevents.m_2.j(Dispatchers.getIO(), new PreloadLocalActions(2, null));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // A failure is logged and swallowed, and the coroutine still finishes with Unit.
            Logger2.logThrowable(throwable);
            return Unit.INSTANCE;
        }
    }
}
