/*
 * Coroutine body that takes an int and calls selectGoal on a GuideGoalFragment with that value and
 * false. It never suspends, so it runs to Unit in one pass.
 */
package app.guide2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class TabSwitchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the incoming value; an instance built by the constructor alone keeps
     * 0.
     */
    public int page;
    public final GuideGoalFragment fragment;

    public TabSwitchLambda(GuideGoalFragment guideGoalFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = guideGoalFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i4 = this.page;
        int i5 = GuideGoalFragment.DEFAULT_INDEX;
        this.fragment.selectGoal(i4, false);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabSwitchLambda tabSwitchLambda = new TabSwitchLambda(this.fragment, continuation);
        tabSwitchLambda.page = ((Number) obj).intValue();
        return tabSwitchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and narrowed with intValue, so a Long 3, for example, becomes
        // page 3 before create boxes it again.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((TabSwitchLambda) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
