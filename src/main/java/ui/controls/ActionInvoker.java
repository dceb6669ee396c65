/*
 * Adapts a PlaybackControls method to a no-argument callback: the action code given at
 * construction picks which method invoke calls, and every branch returns Unit. Codes 0 to 9 map in
 * order to start, restart, reset, show2, pause, stop, skip2, onFinish, previous and next. Any
 * other code, negative ones included, calls hide.
 */
package ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int action;
    public final PlaybackControls owner;

    /**
     * Only the code is kept; each invoke calls the owner again, with no state held between calls.
     */
    public ActionInvoker(PlaybackControls playbackControls, int i) {
        this.action = i;
        this.owner = playbackControls;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.owner.start();
                return Unit.INSTANCE;
            case 1:
                this.owner.restart();
                return Unit.INSTANCE;
            case 2:
                this.owner.reset();
                return Unit.INSTANCE;
            case 3:
                this.owner.show2();
                return Unit.INSTANCE;
            case 4:
                this.owner.pause();
                return Unit.INSTANCE;
            case 5:
                this.owner.stop();
                return Unit.INSTANCE;
            case 6:
                this.owner.skip2();
                return Unit.INSTANCE;
            case 7:
                this.owner.onFinish();
                return Unit.INSTANCE;
            case 8:
                this.owner.previous();
                return Unit.INSTANCE;
            case 9:
                this.owner.next();
                return Unit.INSTANCE;
            default:
                this.owner.hide();
                return Unit.INSTANCE;
        }
    }
}
