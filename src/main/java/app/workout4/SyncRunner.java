/*
 * A coroutine body that makes sure the application context holder is initialized, then awaits
 * GuideVideoDownloader.downloadGuideVideos and returns Unit when it ends. As a two-state machine,
 * it does the initialization only on the first call. A resumption with label 1 only rethrows any
 * failure from the download.
 */
package app.workout4;

import app.workout.data.GuideVideoDownloader;
import appcontext.AppContextHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SyncRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncRunner(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncRunner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Done before the download starts and skipped on resumption, so it runs once per
            // start.
            AppContextHolder.ensureInitialized();
            this.label = 1;
            if (GuideVideoDownloader.INSTANCE.downloadGuideVideos(this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    public SyncRunner(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
