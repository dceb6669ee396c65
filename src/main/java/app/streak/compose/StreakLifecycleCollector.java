package app.streak.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.c1_2;

import app.streak.state.StreakViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity;

public final class StreakLifecycleCollector extends ku.i_2 implements Function2 {
    public int step;
    public final DayStreakActivity activity;

    public StreakLifecycleCollector(DayStreakActivity dayStreakActivity, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = dayStreakActivity;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new StreakLifecycleCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StreakLifecycleCollector) create((CoroutineScope) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.step;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
            ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            DayStreakActivity dayStreakActivity = this.activity;
            Lifecycle lifecycle = dayStreakActivity.getLifecycle();
            Lifecycle.State minState = Lifecycle.State.RESUMED;
            hv.d_2 dispatcher = Dispatchers.getDefault();
            bv.e_2 mainDispatcher = fv.q_2.a.f;
            boolean dispatchNeeded = mainDispatcher.U(getContext());
            // Run right away when already resumed and no dispatch is needed
            if (!dispatchNeeded) {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new androidx.lifecycle.w_2(null, 0);
                }
                if (lifecycle.getCurrentState().compareTo(minState) >= 0) {
                    ((StreakViewModel) dayStreakActivity.viewModel.getValue()).reload();
                    Unit unit = Unit.INSTANCE;
                    return Unit.INSTANCE;
                }
            }
            StreakActivityLambda streakActivityLambda = new StreakActivityLambda(dayStreakActivity, 0);
            this.step = 1;
            if (c1_2.n(lifecycle, dispatchNeeded, mainDispatcher, streakActivityLambda, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
