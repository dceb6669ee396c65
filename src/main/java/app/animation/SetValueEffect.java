/*
 * Writes the captured enabled flag into state as a Boolean each time the coroutine runs. There is
 * no label field, because invokeSuspend never suspends: it rethrows any failure passed in, sets
 * the value and returns Unit. create copies both captured values, so every invoke writes the same
 * flag.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetValueEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState state;

    public SetValueEffect(boolean enabled, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetValueEffect(this.enabled, this.state, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetValueEffect) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Boolean value = this.enabled;
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
