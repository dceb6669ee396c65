/*
 * Coroutine body that takes a Number and, while music is playing, sends the current playback
 * position to WorkoutSettingsActivityV2's view model as a PositionEvent. invoke converts the
 * number to a Long and passes it to create, which builds a fresh instance with the same activity
 * before invokeSuspend runs. Nothing suspends, so each call finishes at once.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.player.PositionEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import music.MusicBinder;
import nc.MusicPlayerController;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2;

public final class WorkoutProgressSuspend extends SuspendLambda implements Function2<Number, Continuation<? super Unit>, Object> {
    public final WorkoutSettingsActivityV2 activity;

    public WorkoutProgressSuspend(WorkoutSettingsActivityV2 workoutSettingsActivityV2, Continuation continuation2) {
        super(2, continuation2);
        this.activity = workoutSettingsActivityV2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        return new WorkoutProgressSuspend(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Number number, Continuation<? super Unit> continuation2) {
        long longValue = number.longValue();
        return ((WorkoutProgressSuspend) create(Long.valueOf(longValue), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No event is sent while MusicPlayerController reports that nothing is playing.
        if (MusicPlayerController.isPlaying()) {
            WorkoutSettingsActivityV2 workoutSettingsActivityV2 = this.activity;
            MusicBinder musicBinder = workoutSettingsActivityV2.getAdapter();
            Integer position = null;
            // When getAdapter returns no binder the position falls back to 0, so a
            // PositionEvent(0) is sent; otherwise the player's current position is sent unchanged.
            if (musicBinder != null) {
                position = new Integer(musicBinder.player.getCurrentPosition());
            }
            workoutSettingsActivityV2.getViewModel().handleEvent(new PositionEvent(position != null ? position.intValue() : 0));
        }
        return Unit.INSTANCE;
    }
}
