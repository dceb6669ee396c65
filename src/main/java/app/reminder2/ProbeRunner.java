package app.reminder2;

import app.continuation.Continuation2;
import app.download2.DownloadManager;
import app.download2.MappingDownloadCoroutine;
import app.log.Logger2;
import av.BuildersKt;
import av.CoroutineScope;
import av.Dispatchers;
import com.bumptech.glide.c_2;
import ju.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ku.SuspendLambda;
import util.Lazy;
import util.ResultKt;

public final class ProbeRunner extends SuspendLambda implements Function2 {
    public int label;

    public ProbeRunner(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ProbeRunner(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProbeRunner) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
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
                    ResultKt.throwOnFailure(obj);
                    break done;
                } catch (Throwable caught) {
                    throwable = caught;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                try {
                    this.label = 1;
                    Lazy lazy = DownloadManager.downloader;
                    if (BuildersKt.withContext(Dispatchers.b, new MappingDownloadCoroutine(2, null), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Throwable caught) {
                    throwable = caught;
                }
            }
            Logger2.logThrowable(throwable);
        }
        return Unit.INSTANCE;
    }
}
