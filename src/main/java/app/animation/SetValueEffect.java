package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetValueEffect extends ku.i_2 implements Function2 {
    public final boolean enabled;
    public final q1.w0_2 state;

    public SetValueEffect(boolean enabled, q1.w0_2 state, iu.a_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public iu.a_2 create(Object value, iu.a_2 continuation) {
        return new SetValueEffect(this.enabled, this.state, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetValueEffect) this.create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Boolean value = this.enabled;
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
