/*
 * Coroutine that runs IapManager.checkPurchases for an IAPActivity and ends once that call
 * completes, discarding its result.
 */
package app.iap2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;

public final class IapCheckAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IAPActivity $activity;
    public int label;

    public IapCheckAction(IAPActivity iApActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = iApActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IapCheckAction(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapCheckAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                IapManager iapManager = IapManager.INSTANCE;
                this.label = 1;
                // label becomes 1 before the call. If checkPurchases suspends, the resumed
                // coroutine takes case 1, which only rethrows a failure and returns Unit.
                if (iapManager.checkPurchases(this.$activity, this) == coroutinesingletons) {
                    return coroutinesingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 means this instance was resumed after it finished,
                // so it throws.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
