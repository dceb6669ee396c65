/*
 * Reads two stored exercise settings in turn and pushes both into the owner's UI state. It is a
 * Kotlin coroutine state machine: the state field records which read is pending, so a resumed call
 * jumps to the step after that read. The first value is clamped to a positive number and kept in a
 * field across the second suspension. It is then paired with the second value in a
 * StateCopyFunction2, which is passed to owner.updateState.
 */
package app.player;

import kotlin.coroutines.Continuation;
import app.config.StoredSetting;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.workout.data.ExerciseSettings;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class BufferTimeoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Holds the clamped first setting while the second read is suspended, because local variables
     * do not survive a suspension.
     */
    public int timeout;
    public final PlayerSettingsViewModel owner;

    public BufferTimeoutCoroutine(PlayerSettingsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the owner carries over to the fresh instance.
        return new BufferTimeoutCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BufferTimeoutCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int bufferTimeout;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;

        // The cases have no break: when a read returns its value at once, control falls into the
        // next case with that value.
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(value);
                StoredSetting preference = ExerciseSettings.INSTANCE.timeoutPreference();
                this.state = 1;
                Object result = FlowKt.first(preference, this);
                if (result == suspended) {
                    return suspended;
                }
                value = result;
            }
            case 1: {
                ResultKt.throwOnFailure(value);
                Object normalizedResult = value;
                // Example: a stored 0 or -5 becomes 30, while a stored 45 stays 45.
                bufferTimeout = ((Number) normalizedResult).intValue();
                // Unset or invalid values fall back to 30
                if (bufferTimeout <= 0) {
                    bufferTimeout = 30;
                }

                ExerciseSettings settings = ExerciseSettings.INSTANCE;
                settings.getClass();
                StoredSetting delegatePreference = settings.getLimit();
                this.timeout = bufferTimeout;
                this.state = 2;
                Object delegateResult = FlowKt.first(delegatePreference, this);
                if (delegateResult == suspended) {
                    return suspended;
                }
                value = delegateResult;
            }
            case 2: {
                int baseTimeout = this.timeout;
                ResultKt.throwOnFailure(value);
                Object delegateResult = value;
                // The second value is used as read, with no clamp, so 0 or a negative number
                // passes straight into the state update.
                int totalTimeout = ((Number) delegateResult).intValue();

                StateCopyFunction2 stateUpdater = new StateCopyFunction2(baseTimeout, totalTimeout, 0);
                owner.updateState(stateUpdater);
                return Unit.INSTANCE;
            }
            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
        }
    }
}
