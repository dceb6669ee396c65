/*
 * Coroutine body that reads the integer preference at delegatedProperties[6] once and resets it to
 * zero when it is positive. It then logs an analytics event if that number is below the app's
 * version code. The label field drives the state machine: 0 starts the read, 1 resumes after the
 * read suspended, and 2 resumes after the write suspended. savedValue carries the number across
 * the write's suspension, because locals are lost when the method returns the suspension marker.
 */
package app.reminder2;

import android.app.Application;

import kotlin.coroutines.Continuation;
import app.settings2.PreferenceStore;
import app.weight2.ActionDownloads;
import app.workout7.AppUtilities;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import datastore.PreferenceFlow;
import dv.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class BadgeRefresher extends SuspendLambda implements Function2 {
    public final Application application;
    /**
     * Holds the number read from the flow, so that state 2 can still compare it against the
     * version code after resuming.
     */
    public int savedValue;
    /**
     * Resume point: 0 is a fresh start, 1 is after first(), 2 is after set(); any other value
     * throws.
     */
    public int label;

    public BadgeRefresher(Application application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new BadgeRefresher(this.application, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        return ((BadgeRefresher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        int value;
        done:
        {
            // State 2 jumps straight to the version check using the saved number. State 1 falls
            // through and treats obj as the first value the flow emitted.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw new IllegalStateException(c_2.o("", ""));
                    }
                    value = this.savedValue;
                    ResultKt.throwOnFailure(obj);
                    break done;
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                preferenceStore.getClass();
                PreferenceFlow preferenceFlow = PreferenceStore.authToken.getValue(preferenceStore, PreferenceStore.delegatedProperties[6]);
                this.label = 1;
                // Label 1 is set first so that a suspension resumes at the read; if first()
                // returns a value synchronously, execution continues below without leaving.
                obj = Coroutines.first(preferenceFlow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            value = ((Number) obj).intValue();
            // Zero or a negative number ends the coroutine without writing or logging. Example: a
            // stored 0 returns here, while a stored 120 goes on to the reset.
            if (value <= 0) {
                return Unit.INSTANCE;
            }
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
            preferenceStore.getClass();
            PreferenceFlow preferenceFlow = PreferenceStore.authToken.getValue(preferenceStore, PreferenceStore.delegatedProperties[6]);
            Integer zero = new Integer(0);
            // Saved before the write because a suspended set() resumes in state 2, where value is
            // restored from this field.
            this.savedValue = value;
            this.label = 2;
            if (preferenceFlow.set(zero, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Application application = this.application;
        // Example: a stored 120 with version code 130 logs the event, while 130 or more logs
        // nothing; the stored preference is already 0 either way.
        if (value < ActionDownloads.getVersionCode(application)) {
            AppUtilities.logEventToAnalytics(application, c_2.o("", ""), "");
        }
        return Unit.INSTANCE;
    }
}
