package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.continuation.Continuation2;
import app.fcm.ParsingFlow;
import async.CoroutineScope;
import coroutine.SuspendLambda;
import flow.Coroutines;
import flow.FlowCollector;
import intrinsics.CoroutineSingletons;
import app.workout.data.ExerciseSettings;
import util.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainLoadSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public int state;
    public final MainActivity activity;

    public MainLoadSuspend(MainActivity mainActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new MainLoadSuspend(this.activity, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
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
        FlowCollector flowCollector = Coroutines.asFlow(ExerciseSettings.instance.getItems());
        ParsingFlow parsingFlow = new ParsingFlow(flowCollector, 9);
        MainStartupCoroutine mainStartupCoroutine = new MainStartupCoroutine(this.activity, null);
        this.state = 1;
        if (Coroutines.collectWith(parsingFlow, mainStartupCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
