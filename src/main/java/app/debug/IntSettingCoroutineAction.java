/*
 * Takes the code of a WorkoutItem, writes it both to a Compose state and to one of two AppPrefs
 * int settings, then launches a coroutine in the captured scope that later shows a progress
 * reminder. Id 0 targets the second setting and ScreenBrightnessDelayCoroutine; any other id
 * targets the first setting and ScreenBrightnessCoroutine.
 */
package app.debug;

import android.content.Context;
import app.reminder2.WorkoutItem;
import app.settings2.AppPrefs;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import scopes.ActionHandler;

public final class IntSettingCoroutineAction implements Function0 {
    public final ActionHandler scope;
    public final WorkoutItem source;
    public final int id;
    public final MutableState stateHolder;
    public final Context context;
    public final MutableState counterState;

    public IntSettingCoroutineAction(WorkoutItem source, ActionHandler actionHandler, MutableState mutableState, Context context, MutableState mutableState2, int i) {
        this.id = i;
        this.source = source;
        this.scope = actionHandler;
        this.stateHolder = mutableState;
        this.context = context;
        this.counterState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The same code goes to the UI state first and to preferences second, so both hold
                // identical values once this returns.
                int i = source.code;
                stateHolder.setValue(Integer.valueOf(i));
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                appPrefs.setKeySecond(Integer.valueOf(i));
                // launch returns at once; the started coroutine reads counterState itself after
                // its delay, not the code just stored in stateHolder.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenBrightnessDelayCoroutine(context, counterState, null));
                return Unit.INSTANCE;
            default:
                int i2 = source.code;
                stateHolder.setValue(Integer.valueOf(i2));
                AppPrefs appPrefs2 = AppPrefs.INSTANCE;
                appPrefs2.setKeyFirst(Integer.valueOf(i2));
                // Same sequence as id 0 but with the first setting and ScreenBrightnessCoroutine,
                // both started with the default start mode and no extra context.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenBrightnessCoroutine(context, counterState, null));
                return Unit.INSTANCE;
        }

    }
}
