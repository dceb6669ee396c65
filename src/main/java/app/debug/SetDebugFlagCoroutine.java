package app.debug;

import app.settings2.AppPrefs;
import datastore.PreferenceFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetDebugFlagCoroutine extends ku.i_2 implements Function2 {
    public int label;
    public final boolean enabled;

    public SetDebugFlagCoroutine(boolean enabled, iu.a_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 completion) {
        return new SetDebugFlagCoroutine(this.enabled, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetDebugFlagCoroutine) create((av.g0_2) coroutineScope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutine_suspended = ju.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                AppPrefs companion = AppPrefs.instance;
                PreferenceFlow startPage = companion.getStartPageRef();
                Boolean enabledValue = this.enabled;
                this.label = 1;
                if (startPage.write(enabledValue, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
