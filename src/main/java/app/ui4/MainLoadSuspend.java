/*
 * Coroutine body that turns the items of ExerciseSettings.instance into a flow and collects it
 * with a MainStartupCoroutine bound to MainActivity. The items are read through getItems and
 * passed to Coroutines.asFlow, the result is wrapped in a ParsingFlow, and collectWith feeds each
 * value to the MainStartupCoroutine. State 0 builds and starts the collection, state 1 resumes
 * after collectWith suspended and only checks for a failure, and any other state throws.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.fcm.ParsingFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.Coroutines;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.workout.data.ExerciseSettings;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainLoadSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int state;
    public final MainActivity activity;

    public MainLoadSuspend(MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return new MainLoadSuspend(this.activity, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((MainLoadSuspend) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        // getItems is called only here, so the flow is built from the collection returned at this
        // moment.
        FlowCollector flowCollector = Coroutines.asFlow(ExerciseSettings.instance.getItems());
        ParsingFlow parsingFlow = new ParsingFlow(flowCollector, 9);
        MainStartupCoroutine mainStartupCoroutine = new MainStartupCoroutine(this.activity, null);
        // State 1 is recorded first, so a suspended collection resumes into the finishing branch
        // instead of starting a second collection.
        this.state = 1;
        if (Coroutines.collectWith(parsingFlow, mainStartupCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
