/*
 * Coroutine body that loads the action frames for one action type, using the player type it reads
 * from the given action info activity. It has a single state: invokeSuspend checks the incoming
 * result for failure and then returns the frames directly, without suspending. create copies the
 * type and the activity into a fresh instance, so each launch runs on its own continuation.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.cache.WorkoutLoader;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity;

public final class ActionInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionInfoActivity activity;
    public final int type;

    public ActionInfoLoader(int i, ActionInfoActivity actionInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.type = i;
        this.activity = actionInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionInfoLoader(this.type, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ActionInfoLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionInfoActivity.Companion companion = ActionInfoActivity.Companion;
        // The player type is read when the body runs, not at construction, so a change on the
        // activity before the coroutine starts is picked up.
        int playerType = activity.getPlayerType();
        return WorkoutLoader.getActionFramesOfType(type, playerType);
    }
}
