package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearFlagTask extends ku.i_2 implements Function2 {
    public int label;
    public final q1.w0_2 flagState;

    public ClearFlagTask(q1.w0_2 mutableState, iu.a_2 continuation) {
        super(2, continuation);
        this.flagState = mutableState;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new ClearFlagTask(flagState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearFlagTask) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                q1.w0_2 mutableState = flagState;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    label = 1;
                    if (av.o0_2.a(3000L, this) == suspended) {
                        return suspended;
                    }
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
    }
}
