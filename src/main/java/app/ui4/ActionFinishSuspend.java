/*
 * Coroutine body that delegates entirely to the activity's navigateAfterDelay, passing the
 * activity as its argument and itself as the continuation. It uses the standard suspend-lambda
 * states: 0 makes the call, 1 is the resumption after that call suspended, and anything else
 * throws. Because the call is the last step, resuming in state 1 only checks for a failure and
 * returns Unit.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity;

public final class ActionFinishSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int state;
    public final ActionFinishActivity activity;

    public ActionFinishSuspend(ActionFinishActivity actionFinishActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = actionFinishActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        return new ActionFinishSuspend(this.activity, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((ActionFinishSuspend) create((Object) coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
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
        // Set before the call so that, if navigateAfterDelay suspends, the later resume takes the
        // state-1 branch instead of calling it a second time.
        this.state = 1;
        if (this.activity.navigateAfterDelay(this.activity, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
