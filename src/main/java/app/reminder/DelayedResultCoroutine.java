/*
 * Runs as a coroutine body that first suspends on PermissionHelper.awaitDelayedResult with the
 * stored activity, then resumes the stored SafeContinuation with the boolean fixed at
 * construction. The int state field records progress: 0 before the first call and 1 once the await
 * has been started, so a later resumption skips straight to delivering the value.
 */
package app.reminder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.ComposeScreens;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.base.AppBaseActivity;

import util.BooleanResult;
import kotlin.ResultKt;

public final class DelayedResultCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 means not started and 1 means the await was issued; invokeSuspend rejects
     * any other value.
     */
    public int state;
    public final PermissionHelper viewModel;
    public final AppBaseActivity settings;
    public final SafeContinuation continuation;
    /**
     * This value goes to the waiting caller unchanged, and the result of awaitDelayedResult is
     * ignored.
     */
    public final boolean value;

    public DelayedResultCoroutine(PermissionHelper permissionHelper, AppBaseActivity appBaseActivity, SafeContinuation safeContinuation, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = permissionHelper;
        this.settings = appBaseActivity;
        this.continuation = safeContinuation;
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayedResultCoroutine(this.viewModel, this.settings, this.continuation, this.value, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ComposeScreens.decodeString("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.state = 1;
            // The state is set to 1 before the call so that, if it suspends, the resumed
            // invocation takes the state-1 branch instead of awaiting again.
            if (PermissionHelper.awaitDelayedResult(this.settings, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Boolean valueOf = Boolean.valueOf(this.value);
        BooleanResult.Companion companion = BooleanResult.Companion;
        this.continuation.resumeWith(valueOf);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
