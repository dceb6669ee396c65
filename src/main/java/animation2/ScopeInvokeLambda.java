/*
 * Click callback that wraps the offer's monthly or yearly product id in a MessageEvent and passes
 * it to block. kind 0 picks the monthly id, and any other kind picks the yearly one.
 */
package animation2;

import app.iap2.MessageEvent;
import app.iap2.PurchaseOffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopeInvokeLambda implements Function0 {
    public final int kind;
    public final Function1 block;
    public final PurchaseOffer scope;

    public ScopeInvokeLambda(Function1 block, PurchaseOffer scope, int kind) {
        this.kind = kind;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The id is read from the offer when the callback fires, not when the callback
                    // is built.
                    MessageEvent event = new MessageEvent(scope.getMonthProductId());
                    block.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MessageEvent event = new MessageEvent(scope.getYearProductId());
                    block.invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
