/*
 * Coroutine body that chooses among three outcomes from a Boolean MutableState and
 * ReminderSettings.isEnabled(). It finishes in one pass without suspending and returns Unit.
 * create copies the callbacks and state into a new instance bound to the given continuation, and
 * invoke runs that copy at once.
 */
package app.dialog3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.settings2.ReminderSettings;

// Runs onFalse when the state is already set; otherwise sets the state if the setting is enabled, or runs onTrue
public final class FlagCheckSuspendLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final Function0 onTrue;
    public final Function0 onFalse;
    public final MutableState state;

    public FlagCheckSuspendLambda(Function0 onTrue, Function0 onFalse, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.onTrue = onTrue;
        this.onFalse = onFalse;
        this.state =state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (new FlagCheckSuspendLambda(this.onTrue, this.onFalse, this.state, continuation));


    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance through create, so every run has its own
        // continuation.
        return  (( FlagCheckSuspendLambda  ) this.create((CoroutineScope)scope,(Continuation)continuation)).invokeSuspend(Unit.INSTANCE);


    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if a failed result is passed in; otherwise the value is not used.
        ResultKt.throwOnFailure(result);
        MutableState  currentState;
        // The state must hold a non-null Boolean because it is unboxed here. Trace: with state
        // false and isEnabled true, the state becomes true and no callback runs; the next run sees
        // true and calls onFalse.
        if ((Boolean)this.state.getValue()) {
            this.onFalse.invoke();
        } else {
            ReminderSettings settings = ReminderSettings.INSTANCE;
            Object enabled = settings.isEnabled();
            currentState = this.state;
            // When isEnabled returns false the state stays false and onTrue runs, so a later run
            // repeats this check.
            if ((Boolean) enabled) {
                currentState.setValue(Boolean.TRUE);
            } else {
                this.onTrue.invoke();


            }

        }

        return Unit.INSTANCE;
    }

}
