/*
 * Suspending block that counts workouts on the IO dispatcher and writes that count into the view
 * model's state. invokeSuspend is a two-step state machine. In step 0 it starts CountWorkoutsJob
 * under withContext and records step 1. When it resumes with the result, it rethrows any failure
 * and passes the count to updateState inside an ExploreStateUpdate whose first argument is 10.
 */
package app.workout6;

import app.workout6.ExploreStateUpdate;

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

public final class FetchCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 before the IO call starts, 1 after it; any other value throws
     * IllegalStateException.
     */
    public int state;
    public final ExploreViewModel store;

    public FetchCountCoroutine(ExploreViewModel exploreViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = exploreViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchCountCoroutine(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CountWorkoutsJob countWorkoutsJob = new CountWorkoutsJob(2, null);
            // Set before withContext so that a suspended call resumes into the result branch
            // instead of starting the job a second time.
            this.state = 1;
            obj = BuildersKt.withContext(dispatcher, countWorkoutsJob, this);
            // COROUTINE_SUSPENDED means the count arrives through a later invokeSuspend call;
            // otherwise withContext finished at once and obj already holds it.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        // Runs after withContext returns, back in the caller's context; the cast requires the
        // job's result to be a Number.
        this.store.updateState(new ExploreStateUpdate(10, ((Number) obj).intValue()));
        return Unit.INSTANCE;
    }
}
