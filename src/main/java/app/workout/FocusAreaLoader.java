/*
 * Two-step coroutine for FocusAreaActivity. It wraps the view model's uiStateFlow in an
 * AppSettings with kind 1, passes that through dv.w0_2.g, and hands the result to dv.w0_2.f
 * together with a FocusAreaSummaryContinuation. It mirrors FocusAreaCollector, which uses kind 0
 * and a FocusAreaStateHandler instead. Step 0 starts the call, and step 1 is its resumption, which
 * ends with Unit.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity;

public final class FocusAreaLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusAreaActivity activity;
    public int state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusAreaLoader) create(
                (kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public FocusAreaLoader(FocusAreaActivity focusAreaActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = focusAreaActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            // Any state other than 0 or 1 throws IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            // On resumption only a failure check remains, and a failed result is rethrown here.
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            FocusAreaActivity focusAreaActivity = this.activity;
            xu.u_2[] kPropertyArr = FocusAreaActivity.propertyReferences;
            dv.r0_2 stateFlow = focusAreaActivity.getViewModel().uiStateFlow;
            // The kind value 1 is what separates this from FocusAreaCollector; both read the same
            // uiStateFlow.
            dv.f_2 g = dv.w0_2.g(new AppSettings(
                    stateFlow,
                    1));
            FocusAreaSummaryContinuation focusAreaSummaryContinuation = new FocusAreaSummaryContinuation(this.activity, null);
            // This is recorded before the call, so if the call suspends, the resumed frame goes
            // straight to the state 1 branch rather than starting the call again.
            this.state = 1;
            if (dv.w0_2.f(g, focusAreaSummaryContinuation, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FocusAreaLoader(this.activity, continuation);
    }
}
