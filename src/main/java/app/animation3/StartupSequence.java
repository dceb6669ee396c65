/*
 * Runs a timed startup. After 400 ms it sets the visibility state to true and hands five animation
 * coroutines, one per flow state, to av.i0_2.r with the captured scope. It then starts a
 * DelayedLifecycleLaunch through AppUtils.launchInLifecycle. That launcher waits another 3000 ms,
 * so its WeightChart starts no earlier than 3400 ms after this body begins.
 */
package app.animation3;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.b0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import app.coroutines.AppUtils;

public final class StartupSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object scope;
    public final b0_2 lifecycleOwner;
    public final MutableState visibleState;
    public final MutableState firstFlow;
    public final MutableState secondFlow;
    public final MutableState thirdFlow;
    public final MutableState fourthFlow;
    public final MutableState fifthFlow;
    public final Function1 callback;
    public final MutableState flagState;

    public StartupSequence(b0_2 owner, MutableState state, MutableState first, MutableState second,
                    MutableState third, MutableState fourth, MutableState fifth, Function1 callback,
                    MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.lifecycleOwner = owner;
        this.visibleState = state;
        this.firstFlow = first;
        this.secondFlow = second;
        this.thirdFlow = third;
        this.fourthFlow = fourth;
        this.fifthFlow = fifth;
        this.callback = callback;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StartupSequence seq = new StartupSequence(lifecycleOwner, visibleState, firstFlow,
                secondFlow, thirdFlow, fourthFlow, fifthFlow, callback, flagState, continuation);
        // Stored here because invokeSuspend reads the scope from this field, both on the first run
        // and after resuming from the delay.
        seq.scope = value;
        return seq;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StartupSequence) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope scope;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                scope = (CoroutineScope) this.scope;
                // Set to 1 before the delay so that resumption enters case 1 and continues to the
                // launches without waiting again.
                label = 1;
                if (DelayKt.delay(400L, this) == result)
                    return result;
                break;
            case 1:
                // Locals do not survive suspension, so the scope is read back from the field
                // before continuing.
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }

        visibleState.setValue(Boolean.TRUE);

        // Each call gets the same scope, null and 3, plus a coroutine bound to one flow state with
        // a null continuation. The calls are issued in order, first to fifth, right after the
        // visibility state turns true.
        av.i0_2.r(scope, null, new AnimateFloatCoroutine(firstFlow, null), 3);
        av.i0_2.r(scope, null, new AnimateSizeCoroutine(secondFlow, null), 3);
        av.i0_2.r(scope, null, new DelayedFadeInCoroutine(thirdFlow, null), 3);
        av.i0_2.r(scope, null, new DelayedPulseCoroutine(fourthFlow, null), 3);
        av.i0_2.r(scope, null, new DelayedAnimateCoroutine(fifthFlow, null), 3);

        final DelayedLifecycleLaunch liftLauncher = new DelayedLifecycleLaunch(
                lifecycleOwner,
                callback,
                flagState,
                null
        );
        // The launcher receives flagState, not visibleState, and after its own 3000 ms wait hands
        // that state to WeightChart.
        AppUtils.launchInLifecycle(lifecycleOwner, liftLauncher);

        return Unit.INSTANCE;
    }
}
