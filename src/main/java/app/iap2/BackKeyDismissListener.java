/*
 * Closes the picker bottom sheet when the back key is pressed, and first reports the press through
 * AppUtilities.sendEvent.
 */
package app.iap2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import text.ArrayUtils;
import app.workout7.AppUtilities;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final Context context;
    public final PickerBottomSheet dialog;

    public BackKeyDismissListener(Context context, PickerBottomSheet pickerBottomSheet) {
        this.context = context;
        this.dialog = pickerBottomSheet;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Requiring a repeat count of 0 means a held key acts
        // only once. Any other key returns false, so it falls through to default handling.
        if (i != 4 || keyEvent.getRepeatCount() != 0) {
            return false;
        }
        String string = com.bumptech.glide.c_2.o("", "");
        String[] strArr = {com.bumptech.glide.c_2.o("", "")};
        AppUtilities.sendEvent(this.context, string, ArrayUtils.format(com.bumptech.glide.c_2.o("", ""), 62, strArr));
        // Returning true consumes the key, so the dialog's own back handling does not also run.
        this.dialog.dismiss();
        return true;
    }
}
