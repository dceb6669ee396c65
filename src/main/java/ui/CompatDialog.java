package ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The rate dialog's window: an AppCompat dialog in the given theme (0: the context's dialog theme). */
public class CompatDialog extends AppCompatDialog {
    public CompatDialog(Context context, int theme) {
        super(context, theme);
    }
}
