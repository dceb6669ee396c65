/*
 * One Function0 class serves three actions of PaywallDialogFragment, chosen by id. Id 0 reads a
 * string argument, id 1 confirms, and any other id dismisses. Both button paths set confirmed,
 * dismiss the fragment, and then notify the optional DialogCallback.
 */
package app.iap2;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionLambda implements Function0 {
    public final int id;
    public final PaywallDialogFragment fragment;

    public DialogActionLambda(PaywallDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Example: id 1 ends in onConfirm, while id 2 or any other value besides 0 and 1 ends in
        // onDismiss.
        switch (this.id) {
            case 0: {
                BaseBundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    String string = bundle.getString(com.bumptech.glide.c_2.o("", ""));
                    if (string != null) {
                        return string;
                    }
                }
                // Returns "" when there are no arguments or the key is absent, so callers never
                // get null.
                return "";
            }
            case 1: {
                PaywallDialogFragment paywallDialogFragment = this.fragment;
                // confirmed is set before dismiss() and before the listener call, so it is already
                // true while both of them run.
                paywallDialogFragment.confirmed = true;
                paywallDialogFragment.dismiss();
                DialogCallback listener = paywallDialogFragment.listener;
                if (listener != null) {
                    ((DialogCallback) listener).onConfirm();
                }
                return Unit.INSTANCE;
            }
            default: {
                PaywallDialogFragment paywallDialogFragment = this.fragment;
                paywallDialogFragment.confirmed = true;
                paywallDialogFragment.dismiss();
                DialogCallback listener = paywallDialogFragment.listener;
                if (listener != null) {
                    ((DialogCallback) listener).onDismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
