/*
 * Function0 that ends a ComposeDialogFragment2 through one of two listener methods: index 0 calls
 * onConfirm, any other index calls close.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Marks the dialog as handled, notifies the listener and dismisses the dialog
public final class  DismissAction implements Function0 {

    public final int index;
    public final ComposeDialogFragment2 owner;

    public DismissAction(ComposeDialogFragment2 owner,int i) {
        this.index =i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {


        switch (index) {
            case  0:
                ComposeDialogFragment2 dialog = owner;
                // Set before the listener and dismiss run, so the flag is already true when either
                // of them executes.
                dialog.cancelHandled = true;
                ConfirmCloseListener listener = dialog.listener;
                // With no listener the notification is skipped, but the dialog is still dismissed.
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
                    return Unit.INSTANCE;
            default:
                ComposeDialogFragment2 dialog2 = owner;
                dialog2.cancelHandled = true;
                ConfirmCloseListener listener2 = dialog2.listener;
                if (listener2 !=null){
                    listener2.close();
                }
                dialog2.dismiss();
                return Unit.INSTANCE;

    }




    }
}
