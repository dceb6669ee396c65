/*
 * Callback that calls handleAction on the DoActionDialogFragment held in the owner's target field.
 */
package app.player;

import editor.input.IndexedRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackTask implements Function0 {
    public final int mode;
    public final IndexedRunnable owner;

    public PlaybackTask(IndexedRunnable owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Mode 0 skips the call when owner is null; any other mode dereferences owner directly, so
        // a null owner throws NullPointerException.
        switch (mode) {
            case 0: {
                IndexedRunnable owner = this.owner;
                if (owner != null) {
                    ((DoActionDialogFragment) owner.target).handleAction();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((DoActionDialogFragment) this.owner.target).handleAction();
                return Unit.INSTANCE;
            }
        }
    }
}
