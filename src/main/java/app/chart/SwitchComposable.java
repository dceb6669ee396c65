/*
 * Re-invokes one of four composables that take a list, chosen by kind, with a Composer from the
 * caller. Kinds 0 to 2 forward items and a change mask built from flags with bit 0 set. The
 * default branch instead passes flags as a plain argument to WorkoutEditViewHolder.showRow and
 * uses a fixed mask of updateChangedFlags(1).
 */
package app.chart;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SwitchComposable implements Function2 {
    public final int kind;
    public final List items;
    public final int flags;

    /**
     * This constructor stores kind as 3, so invoke runs the default showRow branch.
     */
    public SwitchComposable(int flags, int kind, List items) {
        this.kind = 3;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        int kind = this.kind;
        Composer composerInternal = (Composer) composer;
        // A non-Integer second argument throws ClassCastException.
        Integer changed = (Integer) changedInt;

        switch (kind) {
            case 0:
                changed.intValue();
                com.facebook.appevents.h_2.i(
                        this.items, composerInternal, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );

                return Unit.INSTANCE;

            case 1:
                changed.intValue();
                com.facebook.appevents.h_2.n(
                        this.items, composerInternal, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );

                return Unit.INSTANCE;

            case 2:
                changed.intValue();
                com.facebook.appevents.h_2.a(
                        this.items, composerInternal, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );

                return Unit.INSTANCE;

            default:
                changed.intValue();
                // Here flags travels as data, and the change mask is the constant
                // updateChangedFlags(1).
                WorkoutEditViewHolder.showRow(this.items, this.flags, composerInternal, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the caller's kind; the byte parameter only separates this overload from the other one.
     */
    public SwitchComposable(List items, int flags, int kind, byte by) {
        this.kind = kind;
        this.items = items;
        this.flags = flags;
    }
}
