package app.debug;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadDebugFlagCoroutine extends ku.i_2 implements Function2 {
    public final Context context;

    public final q1.w0_2 flagState;

    public LoadDebugFlagCoroutine(Context context, q1.w0_2 flagState, iu.a_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.flagState = flagState;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 completion) {
        return new LoadDebugFlagCoroutine(this.context, this.flagState, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadDebugFlagCoroutine) create((av.g0_2) coroutineScope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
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
        this.flagState.setValue(isDebugOpen);
        return Unit.INSTANCE;
    }
}
