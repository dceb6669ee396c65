/*
 * Saves a JSON object as text under ReminderRules.sceneFrequencyKey, wrapped as a two-argument
 * suspend block. create pairs the fixed object with the MutablePreferences to edit in a new copy.
 * invokeSuspend performs the single write and returns Unit.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SceneFrequencyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Serialized at write time, so the stored text reflects the object's contents at the moment
     * invokeSuspend runs.
     */
    public final JSONObject json;

    public SceneFrequencyLambda(JSONObject json, Continuation arg2) {
        super(2, arg2);
        this.json = json;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SceneFrequencyLambda value0 = new SceneFrequencyLambda(this.json, completion);
        value0.editor = value;
        return (Continuation)value0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((SceneFrequencyLambda)this.create(((MutablePreferences)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so nothing is written in that case.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences)this.editor).set(ReminderRules.sceneFrequencyKey, this.json.toString());
        return Unit.INSTANCE;
    }
}
