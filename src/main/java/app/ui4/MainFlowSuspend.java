/*
 * Coroutine body that collects MainActivity's download events for as long as the flow runs. The
 * view model's downloadEvent is first wrapped together with a ListMapCoroutine in a WrappedFlow
 * and then in a ParsingFlow, and each value is handled by an UpdateCheckHandler bound to the
 * activity. The coroutine suspends inside collectWith; state 1 marks that suspension, and its
 * resume only checks for a failure and returns Unit, so nothing runs after collection ends.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.fcm.ParsingFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.Coroutines;
import flow.EventFlow;
import flow.FlowConstants;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.WrappedFlow;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainFlowSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int state;
    public final MainActivity activity;

    public MainFlowSuspend(MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return new MainFlowSuspend(this.activity, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((MainFlowSuspend) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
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
        DelayKt companion = MainActivity.Companion;
        MainActivity mainActivity = this.activity;
        // downloadEvent is read once when the coroutine starts, so the whole pipeline stays tied
        // to that EventFlow instance.
        EventFlow downloadEvent = mainActivity.getViewModel().downloadEvent;
        ListMapCoroutine listMapCoroutine = new ListMapCoroutine(2, null);
        int i2 = FlowConstants.DEFAULT;
        WrappedFlow wrappedFlow = new WrappedFlow(downloadEvent, listMapCoroutine, 3);
        ParsingFlow parsingFlow = new ParsingFlow(wrappedFlow, 8);
        UpdateCheckHandler updateCheckHandler = new UpdateCheckHandler(mainActivity, null);
        // Set before collectWith so that, if collection suspends, the resume enters the state-1
        // branch and does not build the pipeline again.
        this.state = 1;
        if (Coroutines.collectWith(parsingFlow, updateCheckHandler, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
