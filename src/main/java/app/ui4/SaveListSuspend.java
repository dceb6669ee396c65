/*
 * Coroutine body that asks DownloadManager to download the action at one position of a list,
 * logging failures instead of throwing them. The position is wrapped in a one-element list, e.g.
 * position 4 becomes [4], and passed to downloadActions together with the full list and two nulls.
 * Failures thrown by that call, or a failed result delivered when it resumes, are caught and
 * passed to Logger2.logThrowable, after which the coroutine still returns Unit.
 */
package app.ui4;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.download2.DownloadManager;
import app.log.Logger2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Declared with plain Object parameters, so invoke itself casts its second argument to
 * Continuation.
 */
public final class SaveListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final int position;
    public int state;

    public SaveListSuspend(ArrayList arrayList, int i, Continuation continuation2) {
        super(2, continuation2);
        this.list = arrayList;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveListSuspend(this.list, this.position, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SaveListSuspend) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        done: {
            Throwable th;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                }
                try {
                    // Inside the try, so a failed result delivered on resume is logged rather than
                    // rethrown.
                    ResultKt.throwOnFailure(obj);
                    break done;
                } catch (Throwable th2) {
                    th = th2;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                ArrayList arrayList = this.list;
                int i2 = this.position;
                try {
                    List listB = CollectionsKt.listOf(new Integer(i2));
                    // Recorded before the call, so a suspended download resumes into the state-1
                    // branch.
                    this.state = 1;
                    if (DownloadManager.INSTANCE.downloadActions(arrayList, listB, null, null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Throwable th2) {
                    th = th2;
                }
            }
            Logger2.logThrowable(th);
        }
        return Unit.INSTANCE;
    }
}
