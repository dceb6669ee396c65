/*
 * Writes a JSON array of reminders, as text, under ReminderRules.remindersKey inside a
 * two-argument suspend block. The array is fixed at construction. create binds the
 * MutablePreferences being edited to a fresh copy, and invokeSuspend serializes the array and
 * stores it without suspending.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveRemindersAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the instance built by the constructor. Only copies made by create have it set before
     * invokeSuspend runs.
     */
    public Object editor;
    public final JSONArray reminders;

    public SaveRemindersAction(JSONArray reminders, Continuation arg2) {
        super(2, arg2);
        this.reminders = reminders;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveRemindersAction value0 = new SaveRemindersAction(this.reminders, completion);
        value0.editor = value;
        return (Continuation)value0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((SaveRemindersAction)this.create(((MutablePreferences)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ((MutablePreferences)this.editor).set(ReminderRules.remindersKey, this.reminders.toString());
        return Unit.INSTANCE;
    }
}
