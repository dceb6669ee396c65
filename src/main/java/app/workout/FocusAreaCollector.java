/*
 * Two-step coroutine for FocusAreaActivity. It wraps the view model's uiStateFlow in an
 * AppSettings with kind 0, passes that through dv.w0_2.g, and hands the result to dv.w0_2.f
 * together with a FocusAreaStateHandler. Step 0 starts that call, and step 1 is its resumption,
 * which only checks for failure and returns Unit. FocusAreaLoader follows the same pattern with
 * kind 1 and a FocusAreaSummaryContinuation.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity;

public final class FocusAreaCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusAreaActivity activity;
    public int state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusAreaCollector) create(
                (kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public FocusAreaCollector(FocusAreaActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Any state other than 0 or 1 fails with IllegalStateException.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            // A failed result delivered on resume is rethrown here.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            FocusAreaActivity focusAreaActivity = this.activity;
            xu.u_2[] kPropertyArr = FocusAreaActivity.propertyReferences;
            dv.r0_2 stateFlow = focusAreaActivity.getViewModel().uiStateFlow;
            dv.f_2 g = dv.w0_2.g(new AppSettings(
                    stateFlow,
                    0));
            FocusAreaStateHandler stateHandler = new FocusAreaStateHandler(this.activity, null);
            // This is set before the call, so a suspended call resumes in the state 1 branch
            // instead of starting the call a second time.
            this.state = 1;
            if (dv.w0_2.f(g, stateHandler, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new copy always starts at state 0, because the int field defaults to 0.
        return new FocusAreaCollector(this.activity, continuation);
    }
}
