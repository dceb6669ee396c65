/*
 * Checks a Boolean MutableState once and, when it is true, starts a ShortFadeOutAnimation on the
 * alpha state as a child of the scope this body runs in. It returns right after launching and does
 * not wait for the 300 ms fade to finish.
 */
package app.animation3;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ObserveFlagLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MutableState flagState;
    public final MutableFloatState alphaState;

    public ObserveFlagLaunch(Continuation continuation, MutableState flagState, MutableFloatState alphaState) {
        super(2, continuation);
        this.flagState = flagState;
        this.alphaState = alphaState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        final ObserveFlagLaunch launch = new ObserveFlagLaunch(continuation, flagState, alphaState);
        // Saving the scope here is required, because invokeSuspend casts this field to launch the
        // child and the field would be null without this step.
        launch.scope = value;
        return launch;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ObserveFlagLaunch) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);

        final CoroutineScope scope = (CoroutineScope) this.scope;
        final boolean flagActive = (Boolean) flagState.getValue();

        if (flagActive) {
            // EmptyCoroutineContext adds nothing, so the child runs with the scope's own context,
            // and DEFAULT start schedules it right away. A false flag launches nothing.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortFadeOutAnimation(alphaState, null));
        }
        return Unit.INSTANCE;
    }
}
