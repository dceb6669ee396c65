package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The debug panel's small callbacks, by kind. Kind 2: the skip of the guide back-confirm dialog that the panel shows
 * as a preview (DebugActivityTask kind 1); the dialog has closed itself, nothing more runs.
 */
public final class DebugCallback implements Function0<Unit> {
    public final int kind;

    public DebugCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
