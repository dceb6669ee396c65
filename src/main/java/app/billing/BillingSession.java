package app.billing;

import android.content.Context;

/** One acknowledge request of a purchase: the context that asked for it (billing log lines name it). */
public class BillingSession {
    public final Context owner;

    public BillingSession(Context owner) {
        this.owner = owner;
    }
}
