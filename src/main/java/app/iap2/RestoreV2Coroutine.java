/*
 * Suspend lambda that reports a guide event for an IAPActivityV2 through EventLogger.logGuideEvent
 * and finishes with Unit. The state field splits invokeSuspend into starting the log call and, if
 * that call suspended, checking its result on resume.
 */
package app.iap2;

import kotlin.coroutines.Continuation;
import app.workout4.EventLogger;
import com.bumptech.glide.ComposeScreens;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;

public final class RestoreV2Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IAPActivityV2 activity;
    /**
     * 0 until the log call starts, 1 afterwards; anything else throws.
     */
    public int state;

    // === constructor ===
    public RestoreV2Coroutine(IAPActivityV2 activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        if (currentState == 0) {
            ResultKt.throwOnFailure(result);
            EventLogger logger = EventLogger.INSTANCE;
            String name = ComposeScreens.decodeString("", "");
            // Advanced before calling logGuideEvent, so a resume after suspension goes to the
            // state-1 branch and does not log twice.
            this.state = 1;
            if (logger.logGuideEvent(activity, name, this) == suspended) {
                return suspended;
            }
        } else if (currentState != 1) {
            throw new IllegalStateException(ComposeScreens.decodeString("", ""));
        } else {
            // Resumed after the log call: rethrows a failed result, otherwise completes.
            ResultKt.throwOnFailure(result);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RestoreV2Coroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new RestoreV2Coroutine(activity, p2);
    }

}
