/*
 * Coroutine body that writes the captured boolean to the theme preference flow from AppPrefs and
 * suspends until the write finishes. The state field follows a two-step layout: 0 performs the
 * write, 1 is the resume after a suspended write, and any other value throws. It returns Unit
 * whether or not the write suspended.
 */
package app.debug;

import kotlin.coroutines.Continuation;
import app.settings2.AppPrefs;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import datastore.PreferenceFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

public final class StoreFlagJobA extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final boolean enabled;

    public StoreFlagJobA(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance per launch keeps state at 0 for each run.
        return new StoreFlagJobA(this.enabled, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreFlagJobA) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // Resume path: rethrows a failure from write, otherwise returns Unit.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            appPrefs.getClass();
            PreferenceFlow flow = appPrefs.getTheme();
            Boolean enabled = Boolean.valueOf(this.enabled);
            // Set before the write, so a resume after suspension skips the write rather than
            // repeating it.
            this.state = 1;
            // If write completes without suspending, the body falls through and returns Unit in
            // the same call.
            if (flow.write(enabled, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
