/*
 * One suspend lambda class with four behaviours, picked by variant. invoke ignores its first two
 * arguments, builds a fresh instance of the same variant around the continuation passed third, and
 * runs it at once. Variant 0 yields false and every other variant yields Unit, and none of them
 * suspends.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import app.contracts.Callback3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ReminderSwitchTask extends SuspendLambda implements Callback3 {
    public ReminderSwitchTask(int value, Continuation continuation, int i) {
        super(value, continuation);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Any variant outside 0 to 2 is rebuilt as variant 3, which behaves the same as variants 1
        // and 2.
        switch (variant) {
            case 0:
                return new ReminderSwitchTask(3, (Continuation) arg3, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ReminderSwitchTask(3, (Continuation) arg3, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ReminderSwitchTask(3, (Continuation) arg3, 2).invokeSuspend(Unit.INSTANCE);
            default:
                return new ReminderSwitchTask(3, (Continuation) arg3, 3).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0:
                CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Each branch rethrows a failed resume value before returning its constant.
                ResultKt.throwOnFailure($result);
                return Boolean.FALSE;
            case 1:
                CoroutineSingletons $COROUTINE_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons $COROUTINE_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons $COROUTINE_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
        }
    }

    /**
     * Set once in the constructor and read by both invoke and invokeSuspend to choose the branch.
     */
    public final int variant;
}
