/*
 * Coroutine that waits 200 milliseconds and then registers a startup callback for the main
 * activity with the application lifecycle state. It is a two-state machine: label 0 starts the
 * delay and may suspend, and label 1 resumes after it. Any other label throws
 * IllegalStateException.
 */
package app.ui4;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import applifecycle.AppLifecycleState;
import applifecycle.LifecycleCallbackWrapper;
import kotlinx.coroutines.CoroutineScope;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class DelayedAppInit extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    /**
     * 0 before the delay and 1 after it is started. It is set to 1 before calling delay, so a
     * resume skips the delay.
     */
    public int label;

    public DelayedAppInit(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedAppInit(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedAppInit) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If delay returns without suspending, control falls through to the registration in
            // the same call.
            if (DelayKt.delay(200L, this) == suspended) {
                return suspended;
            }
        }
        Application currentApplication = AppLifecycleState.application;
        StartupCallback startupCallback = new StartupCallback(this.activity);
        Application application = AppLifecycleState.application;
        // When no application has been recorded yet, registration is skipped and the startup
        // callback is not kept anywhere.
        if (application != null) {
            AppLifecycleState.register(application, new LifecycleCallbackWrapper(startupCallback, 0));
        }
        return Unit.INSTANCE;
    }
}
