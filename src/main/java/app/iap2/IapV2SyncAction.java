/*
 * Coroutine that passes the captured IAPActivityV2 and event string to EventLogger.logGuideEvent.
 * It ends once that call returns and ignores its result.
 */
package app.iap2;

import kotlin.coroutines.Continuation;
import app.workout4.EventLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;

public final class IapV2SyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IAPActivityV2 $activity;
    public final String $event;
    public int label;

    public IapV2SyncAction(IAPActivityV2 iapactivityv2, String str, Continuation continuation) {
        super(2, continuation);
        this.$activity = iapactivityv2;
        this.$event = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both captured values into a new instance; the scope argument is not used.
        return new IapV2SyncAction(this.$activity, this.$event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapV2SyncAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                EventLogger eventLogger = EventLogger.INSTANCE;
                // label must be 1 before the call. If logGuideEvent suspends, the resumed
                // coroutine lands in case 1, which only rethrows a failure.
                this.label = 1;
                if (eventLogger.logGuideEvent(this.$activity, this.$event, this) == coroutinesingletons) {
                    return coroutinesingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Reached only if the instance is resumed with a label other than 0 or 1.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
