/*
 * Zero-argument action over an IapActivityV3 whose kind selects the behaviour. Kind 0 returns what
 * a PlaybackRoutine built for the activity creates, kind 1 launches IapRestoreRoutine on the main
 * dispatcher and returns Unit, and any other kind sends VisibleFlag(false) to the activity's view
 * model.
 */
package app.iap3;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.v_2;

import kotlinx.coroutines.BuildersKt;
import coroutinecore.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import playback.PlaybackRoutine;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapActionLambda implements Function0 {
    public final IapActivityV3 activity;
    public final int kind;

    public IapActionLambda(IapActivityV3 iapActivityV3, int i) {
        this.kind = i;
        this.activity = iapActivityV3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                IapActivityV3 activity = this.activity;
                int defaultValue = IapActivityV3.DEFAULT_VALUE;
                return new PlaybackRoutine(activity).create();
            }
            case 1: {
                IapActivityV3 activity = this.activity;
                int defaultValue = IapActivityV3.DEFAULT_VALUE;
                // The result of getCurrentStep is discarded; only the call itself runs before the
                // launch.
                activity.getCurrentStep();
                v_2 scope = c1_2.h(activity);
                DefaultScheduler defaultScheduler = Dispatchers.defaultScheduler;
                // invoke returns Unit without waiting for the launched restore work to finish.
                BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, new IapRestoreRoutine(activity, null), 2);
                return Unit.INSTANCE;
            }
            default: {
                IapActivityV3 activity = this.activity;
                int defaultValue = IapActivityV3.DEFAULT_VALUE;
                // Every kind other than 0 and 1, negative ones included, lands here.
                activity.getViewModel().send(new VisibleFlag(false));
                return Unit.INSTANCE;
            }
        }
    }
}
