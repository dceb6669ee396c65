/*
 * Refreshes GuideConfig for the captured DebugActivity, passing false as the second argument.
 * create builds a fresh instance holding the same activity for each start, and invoke casts the
 * scope and continuation and runs invokeSuspend at once. invokeSuspend finishes in a single step
 * because nothing in it suspends.
 */
package app.debug;

import kotlin.coroutines.Continuation;
import app.context.GuideConfig;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity;

public final class DebugActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DebugActivity activity;

    public DebugActivityCoroutine(DebugActivity debugActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = debugActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DebugActivityCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result handed in carries a failure, before any config work; no resume
        // state is kept because the body never suspends.
        ResultKt.throwOnFailure(obj);
        GuideConfig guideConfig = GuideConfig.INSTANCE;
        GuideConfig.refreshConfig(this.activity, false);
        return Unit.INSTANCE;
    }
}
