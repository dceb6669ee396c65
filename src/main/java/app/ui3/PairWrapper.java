/*
 * Stores two loosely typed values and a long so that one class can call either of two composables.
 * The first constructor sets kind 0 for a UiComponentsKt.TintedIconButton call with a Modifier and
 * click handler. The second sets kind 1 for WeightUtils.LabelValueRow with two strings. invoke
 * casts first and second back to the types its branch expects.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.weight2.WeightUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PairWrapper implements Function2 {
    /**
     * Set only by the constructors; any value other than 0 takes the LabelValueRow branch.
     */
    public final int kind;
    public final long time;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * flags is dropped, while changed is stored and later passed as TintedIconButton's last
     * argument rather than through updateChangedFlags.
     */
    public PairWrapper(Modifier modifier, long time, Function0 onClick, int flags, int changed) {
        this.kind = 0;
        this.first = modifier;
        this.time = time;
        this.second = onClick;
        this.changed = changed;
    }

    public PairWrapper(long time, String label, String value, int changed) {
        this.kind = 1;
        this.first = label;
        this.second = value;
        this.time = time;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // This branch uses fixed flags 1 and forwards the stored changed value as a
                // separate argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onClick = (Function0) this.second;
                int changed = this.changed;
                UiComponentsKt.TintedIconButton((Modifier) this.first, this.time, onClick, composer, updatedFlags, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // This branch folds changed into its flags instead, so changed 4 gives
                // updateChangedFlags(5).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String value = (String) this.second;
                String label = (String) this.first;
                WeightUtils.LabelValueRow(label, value, this.time, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
