/*
 * Reacts to a reminder confirm dialog and to the outcome of a permission request, settling one
 * shared CancellableContinuation with a boolean either directly or by handing it to other code.
 * onConfirm picks the route. Below API level 33 it opens the settings screen. Otherwise it either
 * asks for the permission through the PermissionCallbacks held by PermissionHelper, passing a new
 * handler that shares the same continuation, or goes to settings through the rationale coroutine.
 * close settles false at once.
 */
package app.reminder;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

import app.dialog3.ConfirmCloseListener;
import app.log.Logger2;
import app.workout4.EventLogger;
import app.workout7.AppUtilities;

import com.bumptech.glide.ComposeScreens;

import app.context.AppContextHolder;

import kotlin.reflect.KProperty;

import kotlin.Result;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class NotificationPermissionHandler implements PermissionResultListener, ConfirmCloseListener {
    public final MainActivity activity;
    /**
     * This is the suspended caller waiting for the final yes or no. A CancellableContinuation may
     * be resumed only once, so each path below resumes it at most one time.
     */
    public final CancellableContinuation continuation;
    public final PermissionHelper viewModel;

    public NotificationPermissionHandler(MainActivity mainActivity, CancellableContinuation continuation, PermissionHelper permissionHelper) {
        this.activity = mainActivity;
        this.continuation = continuation;
        this.viewModel = permissionHelper;
    }

    /**
     * The fields match the first constructor, with the last two parameters swapped, so both
     * overloads build identical handlers.
     */
    public NotificationPermissionHandler(MainActivity mainActivity, PermissionHelper permissionHelper, CancellableContinuation continuation) {
        this.activity = mainActivity;
        this.viewModel = permissionHelper;
        this.continuation = continuation;
    }

    @Override // app.reminder.PermissionResultListener
    public final void onPermissionResult(boolean z) {
        EventLogger eventLogger = EventLogger.INSTANCE;
        Context context = AppContextHolder.getContext();
        String string = ComposeScreens.decodeString(z ? "" : "", z ? "" : "");
        eventLogger.getClass();
        EventLogger.logLowBatteryEvent(context, string);
        String decodeString = ComposeScreens.decodeString("", "");
        String decodeString2 = ComposeScreens.decodeString(z ? "" : "", z ? "" : "");
        MainActivity mainActivity = this.activity;
        AppUtilities.logEventToAnalytics(mainActivity, decodeString, decodeString2);
        AlarmSettings alarmSettings = AlarmSettings.INSTANCE;
        Boolean disabled = Boolean.FALSE;
        // The AlarmSettings flag is cleared after every result, and onConfirm reads it to decide
        // whether to request the permission again.
        alarmSettings.setEnabled(disabled);
        CancellableContinuation cancellableContinuation = this.continuation;
        // Granted: the continuation and the flag, which is true in this branch, go to
        // ConfirmReminderCoroutine in the activity's lifecycle scope. Denied: false is delivered
        // at once.
        if (z) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfirmReminderCoroutine(this.viewModel, mainActivity, cancellableContinuation, z, null));
        } else {
            Boolean valueOf = Boolean.valueOf(z);
            Result.Companion companion = Result.Companion;
            cancellableContinuation.resumeWith(valueOf);
        }
    }

    @Override // app.dialog3.ConfirmCloseListener
    public final void onConfirm() {
        String decodeString = ComposeScreens.decodeString("", "");
        String decodeString2 = ComposeScreens.decodeString("", "");
        MainActivity mainActivity = this.activity;
        AppUtilities.logEventToAnalytics(mainActivity, decodeString, decodeString2);
        int i = Build.VERSION.SDK_INT;
        CancellableContinuation cancellableContinuation = this.continuation;
        PermissionHelper permissionHelper = this.viewModel;
        // Below API level 33 no request is made, and PermissionSettingsCoroutine opens the
        // settings screen and forwards its boolean result.
        if (i < 33) {
            CancellableContinuation cancellableContinuation2 = this.continuation;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PermissionSettingsCoroutine(permissionHelper, mainActivity, cancellableContinuation2, null));
        } else if (AlarmSettings.INSTANCE.isEnabled() || mainActivity.shouldShowRequestPermissionRationale(ComposeScreens.decodeString("", ""))) {
            EventLogger eventLogger = EventLogger.INSTANCE;
            Context context = AppContextHolder.getContext();
            String decodeString3 = ComposeScreens.decodeString("", "");
            eventLogger.getClass();
            EventLogger.logLowBatteryEvent(context, decodeString3);
            // After logging, the request is delegated with a fresh handler built on the same
            // activity, continuation and helper, so its onPermissionResult settles this same
            // continuation.
            AppUtilities.logEventToAnalytics(mainActivity, ComposeScreens.decodeString("", ""), ComposeScreens.decodeString("", ""));
            ((PermissionCallbacks) permissionHelper.getCallbackHolder().getValue()).requestPermission(new NotificationPermissionHandler(mainActivity, cancellableContinuation, permissionHelper));
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PermissionRationaleCoroutine(permissionHelper, mainActivity, cancellableContinuation, null));
        }
    }

    @Override // app.dialog3.ConfirmCloseListener
    public final void close() {
        Logger2.debug(ComposeScreens.decodeString("", ""));
        String decodeString = ComposeScreens.decodeString("", "");
        String decodeString2 = ComposeScreens.decodeString("", "");
        AppUtilities.logEventToAnalytics(this.activity, decodeString, decodeString2);
        Boolean bool = Boolean.FALSE;
        Result.Companion companion = Result.Companion;
        // Dismissing the dialog always counts as false.
        this.continuation.resumeWith(bool);
    }
}
