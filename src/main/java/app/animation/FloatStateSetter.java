/*
 * Acts as the per-frame callback for float animations, writing each animated value into a
 * MutableState. Kinds 0 and 1 wrap the value in e_2 before storing it. Any other kind stores the
 * Float itself.
 */
package app.animation;

import app.ui.animation2.FloatAnimator;
import ui.density.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import r2.f0_2;

public final class FloatStateSetter implements Function2 {
    /**
     * Picks how the value is stored. Kinds 2 and up behave the same way.
     */
    public final int kind;
    public final MutableState state;

    public FloatStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Float value = (Float) p1;
        float floatValue = value.floatValue();
        ((Float) p2).floatValue();
        switch (this.kind) {
            case 0:
                this.state.setValue(new e_2(floatValue));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(new e_2(floatValue));
                return Unit.INSTANCE;
            case 2: {
                f0_2 shared = FloatAnimator.shared;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                f0_2 shared = FloatAnimator.shared;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
