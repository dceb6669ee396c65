/*
 * Coroutine body that keeps a GuideGoalFragment in step with its view model's goalFlow. The flow
 * is wrapped in a MappedFlow and passed through distinctUntilChanged, then handed to collect with
 * a TabSwitchLambda whose body calls selectGoal on the fragment. The coroutine waits inside
 * collect and reaches Unit only once that call returns.
 */
package app.guide2;

import kotlin.coroutines.Continuation;

import flow.Coroutines;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mapping.MappedFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class CollectStateLambda extends SuspendLambda implements Function2 {

    /**
     * 0 before the first run, and 1 once collect has been entered and may have suspended.
     */
    public int label;

    public final GuideGoalFragment owner;

    public CollectStateLambda(GuideGoalFragment guideGoalFragment, Continuation continuation) {
        super(2, continuation);
        owner = guideGoalFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = this.label;
        // Re-entry with label 1 only rethrows a failure from collect and then returns Unit; labels
        // other than 0 and 1 throw.
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            GuideGoalFragment guideGoalFragment = owner;
            SharedFlow sharedFlow = guideGoalFragment.getViewModel().goalFlow;
            MappedFlow mappedFlow = new MappedFlow(sharedFlow, 11);
            TabSwitchLambda tabSwitchLambda = new TabSwitchLambda(guideGoalFragment, null);
            this.label = 1;
            // When collect returns COROUTINE_SUSPENDED, the same marker is passed upward, and the
            // label already set to 1 routes the later resume past this block.
            if (Coroutines.collect(Coroutines.distinctUntilChanged(mappedFlow), tabSwitchLambda, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectStateLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
