/*
 * Writes the position to the limit setting of ExerciseSettings and then sets owner.saveQueued to
 * true. It is a Kotlin coroutine state machine with two labels: label 0 performs the write, and
 * label 1 is the resume after a suspended write. Both paths meet at the flag, so the flag is set
 * once per completed write and never when the write fails.
 */
package app.player;

import kotlin.coroutines.Continuation;
import app.config.StoredSetting;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.workout.data.ExerciseSettings;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MarkReadyRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerSettingsViewModel owner;
    /**
     * Value written to the setting; create passes it on, so each run uses the same position.
     */
    public final int position;
    public int state;

    public MarkReadyRetryCoroutine(int position, PlayerSettingsViewModel owner, Continuation completion) {
        super(2, completion);
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarkReadyRetryCoroutine(position, owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        MarkReadyRetryCoroutine coroutine = (MarkReadyRetryCoroutine) create(scope, completion);
        Object result = coroutine.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        // Resume path: check the outcome of the write; unknown labels throw.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(value);
        } else {
            ResultKt.throwOnFailure(value);
            ExerciseSettings settings = ExerciseSettings.INSTANCE;
            settings.getClass();
            StoredSetting epochPref = settings.getLimit();
            Integer index = new Integer(position);
            // Set before the write so that, if the write suspends, the next call enters the resume
            // path.
            state = 1;
            Object setResult = epochPref.write(index, this);
            if (setResult == suspended) {
                return suspended;
            }
        }

        owner.saveQueued = true;
        return Unit.INSTANCE;
    }
}
