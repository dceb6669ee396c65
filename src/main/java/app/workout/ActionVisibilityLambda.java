/*
 * Flow collector block that shows or hides the replace-exercise screen's action view depending on
 * whether the emitted ActionListVo is null. create stores each emitted value in the value field of
 * a fresh instance, and invokeSuspend reads it back, logs and sets the visibility without ever
 * suspending. ReplaceExerciseLoadLambda collects the view model's state into it.
 */
package app.workout;

import androidx.lifecycle.data.vo.ActionListVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import log.Logger;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ActionVisibilityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted item between create and invokeSuspend; it is typed Object because the
     * Function2 signature is.
     */
    public Object value;
    public final ReplaceExerciseActivity activity;

    public ActionVisibilityLambda(ReplaceExerciseActivity replaceExerciseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ActionVisibilityLambda) create((ActionListVo) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActionVisibilityLambda actionVisibilityLambda = new ActionVisibilityLambda(this.activity, continuation);
        actionVisibilityLambda.value = obj;
        return actionVisibilityLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionListVo actionListVo = (ActionListVo) this.value;
        Logger.debug(com.bumptech.glide.c_2.o("", ""));
        ExerciseCache exerciseCache = ReplaceExerciseActivity.companion;
        // Null hides the view with GONE (8), so it takes no layout space, and any non-null item
        // makes it VISIBLE (0).
        this.activity.getBinding().actionView.setVisibility(actionListVo == null ? 8 : 0);
        return Unit.INSTANCE;
    }
}
