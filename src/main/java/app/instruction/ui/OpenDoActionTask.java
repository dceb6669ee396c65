package app.instruction.ui;

import android.content.Intent;

import app.reminder2.UsageLimiter;
import app.workout2.SessionRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class OpenDoActionTask extends ku.i_2 implements Function2 {
    public int label;
    public final DisInstructionActivity activity;

    public OpenDoActionTask(DisInstructionActivity disInstructionActivity, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = disInstructionActivity;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new OpenDoActionTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenDoActionTask) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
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
        WorkoutDetail value = (WorkoutDetail) ((dv.g1_2) disInstructionActivity.getViewModel().uiStateFlow.a).getValue();
        String sessionKey = com.bumptech.glide.c_2.o("", "");
        intent.putExtra(sessionKey, new SessionRecord(value.difficulty, 124, value.workoutId, false));
        intent.putExtra(com.bumptech.glide.c_2.o("", ""), (String) disInstructionActivity.lazyState.getValue());
        disInstructionActivity.resultLauncher.a(intent);
        return Unit.INSTANCE;
    }
}
