/*
 * Coroutine body that first awaits UsageLimiter.refreshCheck, then starts DoActionActivity through
 * the activity's resultLauncher. The intent carries a SessionRecord built from the current
 * WorkoutDetail's difficulty and workout id, plus the String held in the activity's lazyState. The
 * value returned by refreshCheck is not inspected, so the launch follows whenever the check
 * completes without throwing.
 */
package app.instruction.ui;

import android.content.Intent;

import app.reminder2.UsageLimiter;
import app.workout2.SessionRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class OpenDoActionTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DisInstructionActivity activity;

    public OpenDoActionTask(DisInstructionActivity disInstructionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = disInstructionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new OpenDoActionTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenDoActionTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                if (UsageLimiter.INSTANCE.refreshCheck(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        DisInstructionActivity disInstructionActivity = activity;
        Intent intent = new Intent(disInstructionActivity, DoActionActivity.class);
        int initialState = DisInstructionActivity.INITIAL_STATE;
        // The UI state is read after the check, so the record reflects the state at launch time
        // rather than when the task began.
        WorkoutDetail value = (WorkoutDetail) disInstructionActivity.getViewModelInstance().getUiStateFlow().getValue();
        String sessionKey = com.bumptech.glide.c_2.o("", "");
        // The 124 and false arguments are the same for every launch from this task; only
        // difficulty and workout id vary.
        intent.putExtra(sessionKey, new SessionRecord(value.getDifficulty(), 124, value.getWorkoutId(), false));
        // The lazyState value is cast to String, so a non-String value there throws
        // ClassCastException before the launch.
        intent.putExtra(com.bumptech.glide.c_2.o("", ""), (String) disInstructionActivity.lazyState.getValue());
        disInstructionActivity.resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
