/*
 * No-argument callback that reports a Boolean for one exercise entry. It holds the entry, a
 * two-argument handler and a mode fixed at construction, and each call passes the entry and the
 * chosen Boolean to the handler.
 */
package app.ui.motion;

import app.workout6.ExerciseEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls the handler with false (mode 0) or true (any other mode).
public final class BooleanInvoker implements Function0 {
    public final int mode;
    public final Function2 onChange;
    public final ExerciseEntry entry;

    public BooleanInvoker(Function2 onChange, ExerciseEntry entry, int mode) {
        this.mode = mode;
        this.onChange = onChange;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // Because mode cannot change, repeated calls always send the same Boolean. The handler's
        // return value is dropped and Unit is returned on both paths.
        switch (this.mode) {
            case 0:
                this.onChange.invoke(this.entry, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.onChange.invoke(this.entry, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
