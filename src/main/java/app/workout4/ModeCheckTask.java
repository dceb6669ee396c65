/*
 * A coroutine body that, depending on the reminder interval setting, either shows a rating dialog
 * or runs a callback directly. When the interval is exactly 3, 5 or 10, the callback is handed to
 * UpgradeDialogHelper.showRatingDialog. For any other value, the callback is invoked at once. It
 * never suspends and always returns Unit.
 */
package app.workout4;

import app.settings2.ReminderSettings;
import app.ui.compose2.ActionFunction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModeCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionFunction $callback;
    public final UpgradeDialogHelper this$0;

    public ModeCheckTask(ActionFunction callback, UpgradeDialogHelper upgradeDialogHelper, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.this$0 = upgradeDialogHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ModeCheckTask(this.$callback, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ModeCheckTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int interval = ReminderSettings.INSTANCE.getInterval();
        ActionFunction callback = this.$callback;
        boolean showDialog = true;
        // With interval 5, showDialog stays true. With interval 4 or 0, it is cleared, so the
        // callback runs without any dialog.
        if (interval != 3 && interval != 5 && interval != 10) {
            showDialog = false;
        }
        if (showDialog) {
            // The callback is not invoked here; it is passed to showRatingDialog instead.
            this.this$0.showRatingDialog((kotlin.jvm.functions.Function0) callback);
            return Unit.INSTANCE;
        }
        callback.invoke();
        return Unit.INSTANCE;
    }
}
