package app.debug2;

import app.log.Logger2;
import app.reminder2.FilteredWorkoutLoader;

import kotlinx.coroutines.CoroutineScope;
import av.i0_2;
import kotlinx.coroutines.Dispatchers;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebugAllExerciseLogger extends ku.i_2 implements Function2 {
    public int label;

    @Override
    public final iu.a_2 create(Object value, iu.a_2 completion) {
        return new DebugAllExerciseLogger(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DebugAllExerciseLogger) create((CoroutineScope) p1, (iu.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            Logger2.debug(c_2.o("", ""));
            this.label = 1;
            obj = i0_2.x(Dispatchers.getIO(), new FilteredWorkoutLoader(2, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }

    public DebugAllExerciseLogger(int arity, iu.a_2 completion) {
        super(arity, completion);
    }
}
