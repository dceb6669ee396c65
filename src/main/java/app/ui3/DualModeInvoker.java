/*
 * Captured composable call that renders either AppUtils.ConfirmDialog or
 * ConfigFlags.showPurchaseOffer, depending on which constructor built it. The String constructor
 * sets mode 0 and the PurchaseOffer constructor sets mode 1; invoke uses that value to pick a
 * branch. The fields are typed Object so both constructors can share them, and each branch casts
 * them back to the types its call needs. invoke takes the Composer as its first argument and
 * returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.iap2.PurchaseOffer;
import app.ui7.AppUtils;
import purchase.ConfigFlags;

public final class DualModeInvoker implements Function2 {
       public final int mode;
   public final Object content;
   public final Object hint;
    public final Function0 onTap;
   public final Function0 onAltTap;
     public final Object leading;
   public final Object trailing;
    /**
     * Mode 0 layout: content and hint become message and title, leading and trailing the confirm
     * and dismiss texts, onTap and onAltTap the confirm and dismiss callbacks.
     */
    public DualModeInvoker( int n, String content,  String hint,  String leadingX,  String  trailingX,  Function0 onTapX,  Function0  onLongTapX) {
        this.mode=0;

        this.content = content;
        this.hint = hint;
        this.leading = leadingX;
        this.trailing = trailingX;
        this.onTap= onTapX;
        this.onAltTap = onLongTapX;
    }
    /**
     * Mode 1 layout: content holds the offer, hint, leading and trailing hold Function1 callbacks,
     * and onTap and onAltTap hold Function0 callbacks.
     */
    public DualModeInvoker(PurchaseOffer content, Function1 hint, Function0 onTap, Function0 onAltTap,  Function1 leading,  Function1  trailing,int n) {
        this.mode=1;
        this.content = content;
        this.hint = hint;
        this.onTap=onTap;
        this.onAltTap=onAltTap;
        this.leading = leading;
        this.trailing = trailing;
    }
   @Override
   public final Object invoke(Object p, Object b) {
        switch (mode) {
            case 0:{
                Composer comp = (Composer)p;
                int num = ((Integer)b).intValue();
                // Passes 1, the low bit of the changed-flags word, instead of the incoming int, so
                // the restarted call is flagged the same way every time.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

                String message = (String)content;
                String title = (String)hint;
                String confirmText = (String)leading;
                String dismissText = (String)trailing;
                Function0 onConfirm = (Function0) onTap;
                Function0 onDismiss = (Function0) onAltTap;

                AppUtils.ConfirmDialog(message, title, confirmText, dismissText, onConfirm, onDismiss, comp, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer comp = (Composer)p;
                int num = ((Integer)b).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

                // The casts assume the mode 1 constructor; the mode field set there is what keeps
                // these casts matched to the stored types.
                PurchaseOffer message = (PurchaseOffer)content;
                Function1 title = (Function1) hint;
                Function0 confirmText = (Function0) onTap;
                Function1 dismissText = (Function1) leading;
                Function1 onConfirm = (Function1) trailing;
                Function0 onDismiss = (Function0) onAltTap;

                // The argument order differs from the field order: onAltTap goes fourth, ahead of
                // leading and trailing.
                ConfigFlags.showPurchaseOffer(message, title, confirmText, onDismiss, dismissText, onConfirm, comp, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
