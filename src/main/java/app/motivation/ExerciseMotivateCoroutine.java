package app.motivation;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;

import app.sync.tasks.HomeViewModel;
import app.sync.tasks.StartedState;

import kotlinx.coroutines.CoroutineScope;
import coroutinecore.Dispatchers;

import handler.HandlerDispatcher;

import kotlin.coroutines.Continuation;

import scheduler.DefaultDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity;

// Sends StartedState once the activity is at least resumed.
public final class ExerciseMotivateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ExerciseMotivateActivity activity;

    public ExerciseMotivateCoroutine(ExerciseMotivateActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = completion;
        return new ExerciseMotivateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseMotivateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int tmp = this.label;
        if (tmp == 0) {
            ResultKt.throwOnFailure($result);

            p_2 lifecycle = this.activity.getLifecycle();
            o_2 dispatchQueue = o_2.RESUMED;

            DefaultDispatcher dispatchQueue2 = Dispatchers.DEFAULT;
            HandlerDispatcher immediate = MainDispatcherLoader.dispatcher.immediate;
            boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());

            if (!dispatchNeeded) {
                if (lifecycle.b() == o_2.DESTROYED) {
                    throw new w_2(null, 0);
                }
                if (lifecycle.b().compareTo(dispatchQueue) >= 0) {
                    ((HomeViewModel) this.activity.viewModel.getValue()).onEvent(StartedState.INSTANCE);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
            }
            GoalEvent event = new GoalEvent(this.activity, 0);
            this.label = 1;
            if (c1_2.n(lifecycle, dispatchNeeded, immediate, event, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (tmp == 1) {
            ResultKt.throwOnFailure($result);
        } else {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
