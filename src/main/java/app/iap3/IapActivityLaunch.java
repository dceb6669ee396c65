/*
 * Runs once, in whatever coroutine context the caller provides. It passes the captured activity,
 * source name and restore flag to IapActivityV3.Companion.trackAndFinish with the fixed value 2,
 * then completes with Unit. It has no suspension point, so unlike the sibling lambdas it keeps no
 * step field and cannot stop partway.
 */
package app.iap3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapActivityLaunch extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final IapActivityV3 activity;
    public final String sourceName;
    public final boolean isRestore;

    public IapActivityLaunch(IapActivityV3 activity, String sourceName, boolean isRestore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.sourceName = sourceName;
        this.isRestore = isRestore;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; the copy takes only the three captured values and the new
        // continuation.
        return new IapActivityLaunch(this.activity, this.sourceName, this.isRestore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapActivityLaunch) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before trackAndFinish is called.
        kotlin.ResultKt.throwOnFailure(obj);
        IapActivityV3.Companion.trackAndFinish(this.activity, this.sourceName, 2, this.isRestore);
        return Unit.INSTANCE;
    }
}
