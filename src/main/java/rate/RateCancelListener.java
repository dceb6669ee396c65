/*
 * Cancel listener for the rate dialog that makes three c_2.o calls, discarding their results, and
 * then dismisses the dialog.
 */
package rate;

import android.content.DialogInterface;

public final class RateCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        com.bumptech.glide.c_2.o("", "");
        com.bumptech.glide.c_2.o("", "");
        com.bumptech.glide.c_2.o("", "");
        dialogInterface.dismiss();
    }
}
