/*
 * Holds one MutableState and acts, by variant, either as composable content or as a two-number
 * callback. Variant 0 and the default branch build UI: each keeps a DebugStateToggle bound to the
 * state and uses it as a click handler. Variant 0 passes it to i1.t1_2.a, and the default branch
 * attaches it to a question-mark exercise icon. Variants 1 to 4 take two numbers, keep the first
 * as a Float and write it into the state after the switch.
 */
package app.debug;

import androidx.compose.foundation.layout.c_2;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.CrashReporter;
import q1.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class ExerciseIconLambda implements Function2 {
    public final int variant;
    public final MutableState state;

    /**
     * variant picks the branch in invoke. state is used by every branch, either written directly
     * or captured by a DebugStateToggle.
     */
    public ExerciseIconLambda(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ComposerImpl composer;
        int intValue;
        MutableState mutableState;
        Float f;
        switch (i) {
            case 0:
                Composer composer4 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // The method returns at once after composer.O() only when the low two bits of the
                // int are 2 and composer.B() returns true. For example, 6 (binary 110) gives 2 and
                // qualifies, while 7 (111) gives 3 and always renders.
                if ((intValue & 3) == 2) {
                    composer = (ComposerImpl) composer4;
                    if (composer.B()) {
                        composer.O();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composer5 = (ComposerImpl) composer4;
                // Each U(...) call in this method is matched by a p(false) call once the handler
                // has been obtained, on both the create path and the reuse path.
                composer5.U(47022247);
                Object remembered2 = composer5.K();
                // A new DebugStateToggle is built and passed to e0() only when K() returned the
                // same object as l_2.a. Otherwise the object K() returned is cast and used
                // directly as the handler.
                if (remembered2 == l_2.a) {
                    mutableState = this.state;
                    // This toggle uses variant 2. The default branch builds one over the same
                    // state with variant 19.
                    remembered2 = new DebugStateToggle(mutableState, 2);
                    composer5.e0(remembered2);
                }
                Function0 onClick = (Function0) remembered2;
                composer5.p(false);
                i1.t1_2.a(onClick, null, false, FlagKeys.quindenaryKey, composer5, 24582, 14);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 4 are identical. Only the first number is kept as a Float, and the
                // write to the state happens once, after the switch.
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                f = Float.valueOf(floatValue);
                mutableState = this.state;
                break;
            case 2:
                float floatValue2 = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                f = Float.valueOf(floatValue2);
                mutableState = this.state;
                break;
            case 3:
                float floatValue3 = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                f = Float.valueOf(floatValue3);
                mutableState = this.state;
                break;
            case 4:
                float floatValue4 = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                f = Float.valueOf(floatValue4);
                mutableState = this.state;
                break;
            default:
                Composer composer2 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2) {
                    composer = (ComposerImpl) composer2;
                    if (composer.B()) {
                        composer.O();
                        return Unit.INSTANCE;
                    }
                }
                // The icon's modifier comes from c_2.n applied to c2.m_2.a with 14. It is then
                // wrapped by UiHelpers.clickableNoRipple with the remembered handler.
                c2.p_2 modifier = c_2.n(c2.m_2.a, 14);
                ComposerImpl composer3 = (ComposerImpl) composer2;
                composer3.U(-1909294415);
                Object remembered = composer3.K();
                Object obj3 = l_2.a;
                if (remembered == obj3) {
                    mutableState = this.state;
                    remembered = new DebugStateToggle(mutableState, 19);
                    composer3.e0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composer3.p(false);
                // Draws R.drawable.icon_exercise_question_black with that clickable modifier, so a
                // tap runs the DebugStateToggle built with variant 19.
                CrashReporter.drawableIcon(R.drawable.icon_exercise_question_black, null, UiHelpers.clickableNoRipple(modifier, function0), null, null, composer3, 48, 24);
                return Unit.INSTANCE;
        }
        // Reached only from variants 1 to 4, because both composable branches return before the
        // switch ends.
        mutableState.setValue(f);
        return Unit.INSTANCE;
    }
}
