/*
 * Coroutine body that runs a mapping download on the IO dispatcher and logs any failure instead of
 * rethrowing it. Label 0 switches to the IO context and runs MappingDownloadCoroutine. Label 1
 * resumes after that switch suspended. A throw during the first call and a failed result delivered
 * on resume both reach Logger2.logThrowable, and the coroutine then completes with Unit.
 */
package app.reminder2;

import kotlin.coroutines.Continuation;
import app.download2.DownloadManager;
import app.download2.MappingDownloadCoroutine;
import app.log.Logger2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.bumptech.glide.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;
import kotlin.ResultKt;

public final class ProbeRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    /**
     * The arity comes from the caller here, whereas create always passes 2, which matches invoke's
     * two arguments.
     */
    public ProbeRunner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProbeRunner(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProbeRunner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        done:
        {
            Throwable throwable;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(c_2.o("", ""));
                }
                try {
                    // A failure from the IO work is rethrown here so that the catch below can log
                    // it.
                    ResultKt.throwOnFailure(obj);
                    break done;
                } catch (Throwable caught) {
                    throwable = caught;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                try {
                    // Set before the call so that a suspension resumes in state 1.
                    this.label = 1;
                    // Reading DownloadManager.INSTANCE makes sure that class is initialised; the
                    // local is unused.
                    Object lazy = DownloadManager.INSTANCE;
                    // Only the suspension marker is checked; any value the download returns is
                    // discarded.
                    if (BuildersKt.withContext(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, c) -> new MappingDownloadCoroutine().run(c), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Throwable caught) {
                    throwable = caught;
                }
            }
            // Reached only when a throwable was caught, because both success paths leave the block
            // first.
            Logger2.logThrowable(throwable);
        }
        return Unit.INSTANCE;
    }
}
