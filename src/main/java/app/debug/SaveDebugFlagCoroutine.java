package app.debug;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveDebugFlagCoroutine extends ku.i_2 implements Function2 {
    public final Context context;
    public final boolean debugEnabled;

    public SaveDebugFlagCoroutine(Context context, boolean debugEnabled, iu.a_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 completion) {
        return new SaveDebugFlagCoroutine(this.context, this.debugEnabled, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveDebugFlagCoroutine) create((av.g0_2) coroutineScope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Context appContext = this.context;
        SharedPreferences preferences = null;
        if (appContext != null) {
            try {
                preferences = appContext.getSharedPreferences("debug_sp", 0);
            } catch (Exception unused) {
                preferences = null;
            }
        }
        if (preferences != null) {
            try {
                SharedPreferences.Editor prefsEditor = preferences.edit();
                if (prefsEditor != null) {
                    String key = "is_app_debug_open";
                    boolean value = this.debugEnabled;
                    SharedPreferences.Editor editor = prefsEditor.putBoolean(key, value);
                    if (editor != null) {
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
