/*
 * No-argument callback that calls j() on the captured ma.q_2 presenter and returns Unit. Both
 * branches of the variant switch make the same call, so the variant does not change what happens.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterCallback implements Function0 {
    public final int variant;
    public final ma.q_2 presenter;

    public PresenterCallback(ma.q_2 presenter, int i) {
        this.variant = i;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        ma.q_2 presenter = this.presenter;
        switch (this.variant) {
            case 0:
                presenter.j();
                return Unit.INSTANCE;
            default:
                presenter.j();
                return Unit.INSTANCE;
        }
    }
}
