package app.dialog3;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Consumes the back key press so that it does not close the dialog
public final class BackKeyListener implements DialogInterface.OnKeyListener{
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == 4 && event.getAction() == 0;
    }

}
