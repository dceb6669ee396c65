/*
 * Turns a Boolean callback into an IapMessageEvent carrying one plan from a PaywallState, then
 * forwards that event to another callback. The kind picks firstPlan, secondPlan or thirdPlan. The
 * plan is read from the state at call time, not at construction.
 */
package app.animation3;

import app.iap3.IapMessageEvent;
import app.iap3.PaywallState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSwitchCallback implements Function1 {

    // Selects which plan of the paywall state is reported.
    public final int kind;
    public final Function1 onChange;
    public final PaywallState paywallState;

    /**
     * Argument order is the downstream callback, the state, then the kind.
     */
    public StateSwitchCallback(Function1 function1, PaywallState paywallState, int i) {
        this.kind = i;
        this.onChange = function1;
        this.paywallState = paywallState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 reports the first plan, kind 1 the second. Every other value reports the third.
        switch (this.kind) {
            case 0:
                // The cast requires a Boolean, so any other argument throws ClassCastException
                // before the event is built.
                boolean isSelected = ((Boolean) obj).booleanValue();
                IapMessageEvent iapMessageEvent = new IapMessageEvent(this.paywallState.firstPlan);
                // A new event is built on each call, so the plan field is re-read every time.
                this.onChange.invoke(iapMessageEvent);
                return Unit.INSTANCE;
            case 1:
                boolean isSelected2 = ((Boolean) obj).booleanValue();
                IapMessageEvent iapMessageEvent2 = new IapMessageEvent(this.paywallState.secondPlan);
                this.onChange.invoke(iapMessageEvent2);
                return Unit.INSTANCE;
            default:
                boolean isSelected3 = ((Boolean) obj).booleanValue();
                // Reached for kind 2 and any value outside 0 and 1.
                IapMessageEvent iapMessageEvent3 = new IapMessageEvent(this.paywallState.thirdPlan);
                this.onChange.invoke(iapMessageEvent3);
                return Unit.INSTANCE;
        }
    }
}
