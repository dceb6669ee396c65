package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity;

public final class FocusAreaCollector2 extends ku.i_2 implements Function2 {
    public final FocusAreaActivity activity;
    public int label;

    public FocusAreaCollector2(FocusAreaActivity focusAreaActivity, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = focusAreaActivity;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new FocusAreaCollector2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusAreaCollector2) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            xu.u_2[] delegatedProperties = FocusAreaActivity.delegatedProperties;
            FocusAreaActivity focusAreaActivity = this.activity;
            dv.f_2 distinctFlow = dv.w0_2.g(new StateMappedFlow(focusAreaActivity.getViewModel().state, 2));
            FocusAreaStateHandler stateHandler = new FocusAreaStateHandler(focusAreaActivity, null);
            this.label = 1;
            if (dv.w0_2.f(distinctFlow, stateHandler, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
