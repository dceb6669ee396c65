/*
 * Reads the debug-open flag from the "debug_sp" shared preferences and publishes it into a Compose
 * MutableState. The body never suspends, so it runs straight through in one invokeSuspend call. A
 * null context, a failure opening the preferences or a failure reading the key each leave the
 * published value at false.
 */
package app.debug;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadDebugFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final androidx.compose.runtime.MutableState flagState;

    public LoadDebugFlagCoroutine(Context context, androidx.compose.runtime.MutableState flagState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.flagState = flagState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadDebugFlagCoroutine(this.context, this.flagState, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke makes a fresh instance through create with the given continuation and runs
        // it with Unit as the resume value.
        return ((LoadDebugFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failed Result; on the normal path obj is
        // Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        Context appContext = this.context;
        SharedPreferences preferences = null;
        if (appContext != null) {
            try {
                // Mode 0 is Context.MODE_PRIVATE. SaveDebugFlagCoroutine opens the same file in
                // the same mode, so reads and writes agree on where the flag lives.
                preferences = appContext.getSharedPreferences("debug_sp", 0);
            } catch (Exception unused) {
                preferences = null;
            }
        }
        boolean isDebugOpen = false;
        if (preferences != null) {
            try {
                String key = "is_app_debug_open";
                boolean defaultValue = false;
                isDebugOpen = preferences.getBoolean(key, defaultValue);
            } catch (Exception unused2) {
                // Falls back to false when the stored value can't be read.
            }
        }
        // The state receives a plain false whenever no stored value could be read, so it is not
        // possible to tell a missing value apart from a stored false.
        this.flagState.setValue(isDebugOpen);
        return Unit.INSTANCE;
    }
}
