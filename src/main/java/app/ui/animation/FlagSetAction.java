/*
 * A no-argument callback that turns a Boolean Compose state to true. Mode 0 always writes true;
 * any other mode writes only while the state is still false, so the state ends true either way.
 */
package app.ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class FlagSetAction implements Function0 {

    public final int mode;

    public final MutableState state;

    public FlagSetAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(true);
                break;

            default:
                MutableState mutableState = this.state;
                // The cast throws if the state holds null or a non-Boolean value.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(true);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
