/*
 * Writes a Boolean to the crash-reports preference flow in AppPrefs from a coroutine;
 * BooleanLaunchAction launches it for kind 11. invokeSuspend is a two-state machine keyed on
 * label: state 0 starts the write, and state 1 resumes after it.
 */
package app.debug;

import kotlin.coroutines.Continuation;
import app.settings2.AppPrefs;
import kotlinx.coroutines.CoroutineScope;
import datastore.PreferenceFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PreferenceSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays 0 until the write starts and becomes 1 before it; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;
    public final boolean enabled;

    public PreferenceSaveCoroutine(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies enabled into a fresh instance bound to the new continuation; invoke then starts
        // it with Unit.
        return new PreferenceSaveCoroutine(this.enabled, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            PreferenceFlow preferenceFlow = AppPrefs.INSTANCE.getCrashReports();
            Boolean bool = Boolean.valueOf(this.enabled);
            // label is set before write so that, if write suspends, the resumed call takes the
            // label 1 branch and does not write again.
            this.label = 1;
            // If write suspends, the marker goes back to the caller and the coroutine resumes
            // later; otherwise Unit is returned at once.
            if (preferenceFlow.write(bool, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
