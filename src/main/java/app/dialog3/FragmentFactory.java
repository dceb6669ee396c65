/*
 * Creates a ComposeDialogFragment2 whose arguments Bundle holds the given boolean under the key
 * returned by c_2.o.
 */
package app.dialog3;

import android.os.Bundle;

import com.bumptech.glide.c_2;

public final class FragmentFactory {
    public static ComposeDialogFragment2 newInstance(boolean indicator) {

        Bundle args = new Bundle();
        ComposeDialogFragment2 fragment = new ComposeDialogFragment2();
        args.putBoolean(c_2.o("", ""), indicator);
        fragment.setArguments(args);
        return fragment;
    }
}
