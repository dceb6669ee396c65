/*
 * Stores the captured debugEnabled value under "is_app_debug_open" in the "debug_sp" shared
 * preferences, matching the read in LoadDebugFlagCoroutine. It never suspends. A null context or a
 * failure opening the preferences skips the write without error, and a failure while editing is
 * printed and swallowed, so the caller always gets Unit.
 */
package app.debug;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveDebugFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean debugEnabled;

    public SaveDebugFlagCoroutine(Context context, boolean debugEnabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SaveDebugFlagCoroutine(this.context, this.debugEnabled, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveDebugFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Context appContext = this.context;
        SharedPreferences preferences = null;
        if (appContext != null) {
            try {
                // Same file name and mode 0 (MODE_PRIVATE) as the loader, so both see the same
                // stored flag.
                preferences = appContext.getSharedPreferences("debug_sp", 0);
            } catch (Exception unused) {
                preferences = null;
            }
        }
        if (preferences != null) {
            try {
                SharedPreferences.Editor prefsEditor = preferences.edit();
                // Each step of the editor chain is null-checked. putBoolean normally returns the
                // same editor, so the chain reaches apply.
                if (prefsEditor != null) {
                    String key = "is_app_debug_open";
                    boolean value = this.debugEnabled;
                    SharedPreferences.Editor editor = prefsEditor.putBoolean(key, value);
                    if (editor != null) {
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background without reporting errors, so a read right afterwards
                        // already sees the new value.
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                // A failed save leaves the previous stored value in place, and the caller is not
                // told.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
