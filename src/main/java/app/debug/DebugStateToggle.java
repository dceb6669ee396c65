/*
 * Serves many callbacks with one Function0 class, where the id chosen at construction selects what
 * invoke does with the single captured MutableState. Most ids write a fixed true or false into it,
 * one flips it, two log before writing, and ids 9, 12 and 14 instead read the state and return a
 * Boolean computed from it without writing anything.
 */
package app.debug;

import app.animation3.PlayerDialogs;
import app.log.Logger2;
import app.ui.AppUtils;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import prefs.PreferenceStore;
import weightgoal.BodyStats;
import weightgoal.MeasureValue;
import weightgoal.TargetWeightState;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity;

public final class DebugStateToggle implements Function0 {
    public final MutableState state;
    public final int id;

    public DebugStateToggle(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 19 are matched below; any other id falls through to the statement after the
        // switch.
        int id = this.id;
        MutableState mutableState = this.state;
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = Boolean.FALSE;
        switch ( id ) {
            case 0:
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                DebugActivityCompanion companion = DebugActivity.Companion;
                mutableState.setValue(bool2);
                return Unit.INSTANCE;
            case 2:
                DebugActivityCompanion companion2 = DebugActivity.Companion;
                // Reads the current Boolean and writes its negation, so the state must already
                // hold a non-null Boolean or the unboxing throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(bool2);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(bool2);
                return Unit.INSTANCE;
            case 7:
                Logger2.info(com.bumptech.glide.c_2.o("", ""));
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 8:
                Logger2.info(com.bumptech.glide.c_2.o("", ""));
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 9:
                // Returns true when the stored MeasureValue's value is not blank according to
                // PreferenceStore.isBlank; the state itself is left unchanged.
                return Boolean.valueOf(!PreferenceStore.isBlank(((MeasureValue) mutableState.getValue()).value));
            case 10:
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(bool2);
                return Unit.INSTANCE;
            case 12:
                // True when the target weight's unit code is anything but 1, for example 0 or 2
                // both give true.
                return Boolean.valueOf(((TargetWeightState) mutableState.getValue()).weight.weightUnit != 1);
            case 13:
                // Hands back the captured state object itself rather than Unit.
                return mutableState;
            case 14:
                return Boolean.valueOf(((BodyStats) mutableState.getValue()).weightUnit != 1);
            case 15:
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 17:
                String str = PlayerDialogs.primaryMediaPath;
                mutableState.setValue(bool2);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(bool2);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(bool);
                return Unit.INSTANCE;
        }
        // Fallback for ids outside 0 to 19: stores the negation of what AppUtils.isActive reports
        // for this state.
        mutableState.setValue(!AppUtils.isActive(mutableState));
        return Unit.INSTANCE;
    }
}
