/*
 * No-argument callback that asks a two-argument handler to flip one challenge, sending the
 * challenge and the opposite of the checked value captured at construction.
 */
package app.ui.motion;

import app.workout6.ChallengeVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleInvoker implements Function0 {
    public final Function2 onToggle;
    public final ChallengeVo challenge;
    public final boolean checked;

    public ToggleInvoker(Function2 onToggle, ChallengeVo challenge, boolean checked) {
        this.onToggle = onToggle;
        this.challenge = challenge;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        // Because checked is captured once, repeated calls send the same value: checked true sends
        // FALSE every time.
        this.onToggle.invoke(this.challenge, Boolean.valueOf(!this.checked));
        return Unit.INSTANCE;
    }
}
