/*
 * Coroutine body that opens the notification settings through
 * PermissionHelper.openNotificationSettings, logs whether it reported true or false, and resumes
 * the stored CancellableContinuation with that same boolean.
 * NotificationPermissionHandler.onConfirm launches it on API 33 and up when it makes no permission
 * request.
 */
package app.reminder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.ComposeScreens;

import app.workout7.AppUtilities;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Result;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class PermissionRationaleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 0 before openNotificationSettings is called and to 1 after; any other value throws.
     */
    public int state;
    public final PermissionHelper viewModel;
    public final MainActivity activity;
    public final CancellableContinuation continuation;

    public PermissionRationaleCoroutine(PermissionHelper permissionHelper, MainActivity mainActivity, CancellableContinuation cancellableContinuation, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = permissionHelper;
        this.activity = mainActivity;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PermissionRationaleCoroutine(this.viewModel, this.activity, this.continuation, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        MainActivity mainActivity = this.activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ComposeScreens.decodeString("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.state = 1;
            // The helper is passed both as receiver and as first argument. If the call completes
            // without suspending, result already holds the Boolean. If it suspends, the value
            // arrives as the result argument of the state-1 call, so both branches reach the code
            // below with the same shape.
            result = this.viewModel.openNotificationSettings(this.viewModel, mainActivity, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Boolean valueOf = Boolean.valueOf(((Boolean) result).booleanValue());
        boolean booleanValue = valueOf.booleanValue();
        AppUtilities.logEventToAnalytics(mainActivity, ComposeScreens.decodeString("", ""), ComposeScreens.decodeString(booleanValue ? "" : "", booleanValue ? "" : ""));
        Result.Companion companion = Result.Companion;
        // The continuation receives exactly the boolean that was logged.
        this.continuation.resumeWith(valueOf);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the completion continuation, and passing Unit
        // starts it from state 0.
        return ((PermissionRationaleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
