/*
 * A three-argument suspend lambda that forwards a float progress value to the callback currently
 * held in a MutableState. Each invoke builds a new instance bound to the given continuation,
 * stores the float on it and runs invokeSuspend straight away. The shown invokeSuspend does not
 * suspend and returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class StyleStateAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public float value;
    public final MutableState state;

    public StyleStateAction(MutableState state, Continuation continuation) {
        super(3, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object progress, Object continuation) {
        // The first argument is ignored, and the second must be a Number, so an Integer 3 becomes
        // 3.0f.
        float floatValue = ((Number) progress).floatValue();
        StyleStateAction styleStateAction = new StyleStateAction(this.state, (Continuation) continuation);
        styleStateAction.value = floatValue;
        return styleStateAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result carries a failure it is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(result);
        // The state holds the latest callback; pass it the received value
        ((Function1) this.state.getValue()).invoke(new Float(this.value));
        return Unit.INSTANCE;
    }
}
