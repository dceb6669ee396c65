/*
 * Coroutine body that follows the owner's UI state and reports it. It builds a flow over
 * owner.uiStateFlow and maps each value through UiStateSelector(9) with
 * FlowDefaults.DEFAULT_EQUIVALENCE. It wraps that flow in FlowOperator and collects the result
 * with a ReportLogSuspend handler. The coroutine stays suspended in collect while collection runs,
 * and returns Unit only after it ends.
 */
package app.guide;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.flow.BaseViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.workout.FlowOperator;

import kotlinx.coroutines.CoroutineScope;

import app.stateflow.Coroutines;
import app.stateflow.Equivalence;
import kotlinx.coroutines.flow.Flow;
import app.stateflow.FlowDefaults;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LoadDataSuspend extends SuspendLambda implements Function2 {
    public final OnboardingViewModel owner;
    public int label;

    public LoadDataSuspend(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDataSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Equivalence equivalence = FlowDefaults.DEFAULT_EQUIVALENCE;
            BaseViewModel baseViewModel = this.owner;
            // ReportLogSuspend casts each value it gets to UserProfile, so the selected values
            // must be UserProfile instances, or collection fails with ClassCastException.
            FlowOperator flowOperator = new FlowOperator(new Flow(baseViewModel.uiStateFlow, new UiStateSelector(9), equivalence), 6);
            ReportLogSuspend reportLogSuspend = new ReportLogSuspend(2, null);
            // label 1 records that collect was entered, so a resume only checks the result for
            // failure and returns.
            this.label = 1;
            if (Coroutines.collect(flowOperator, reportLogSuspend, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
