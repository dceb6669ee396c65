/*
 * Picks one WorkoutItem from a reminder list through ListUtils.select with
 * StreakRandomizer.PICKER. It then shows the item's code through the shared MutableState, stores
 * that code in AppPrefs and launches a follow-up coroutine on the scope. Mode 0 uses
 * REMINDERS_FIRST and WeakVibrationCoroutine, and every other mode uses REMINDERS_SECOND and
 * StrongVibrationCoroutine.
 */
package app.debug;

import android.content.Context;

import app.reminder2.ReminderNotifier;
import app.reminder2.WorkoutItem;
import app.settings2.AppPrefs;
import collections.ListUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import random.StreakRandomizer;
import androidx.compose.runtime.MutableState;
import scope.ActionHandler;

import java.util.List;

public final class PreferenceSelectAction implements Function0 {
    /**
     * Only 0 is tested; any other value, negative ones included, takes the default branch.
     */
    public final int mode;
    public final MutableState state;
    public final ActionHandler scope;
    public final Context context;

    public PreferenceSelectAction(ActionHandler scope, MutableState state, Context context, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                WorkoutItem picked = (WorkoutItem) ListUtils.select((List) ReminderNotifier.REMINDERS_FIRST, StreakRandomizer.PICKER);
                // The state is set before the preference write and the launch, so observers see
                // the new code even before the launched job runs.
                this.state.setValue(picked.code);
                AppPrefs prefs = AppPrefs.INSTANCE;
                Integer code = picked.code;
                // The pick from the first list is saved with setKeySecond, while the default
                // branch saves the pick from the second list with setKeyFirst.
                prefs.setKeySecond(code);
                // The coroutine is launched and not awaited, so invoke returns Unit right away.
                BuildersKt.launch(this.scope, null, new WeakVibrationCoroutine(this.context, null), 3);
                break;
            default:
                WorkoutItem picked2 = (WorkoutItem) ListUtils.select((List) ReminderNotifier.REMINDERS_SECOND, StreakRandomizer.PICKER);
                this.state.setValue(picked2.code);
                AppPrefs prefs2 = AppPrefs.INSTANCE;
                Integer code2 = picked2.code;
                prefs2.setKeyFirst(code2);
                BuildersKt.launch(this.scope, null, new StrongVibrationCoroutine(this.context, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
