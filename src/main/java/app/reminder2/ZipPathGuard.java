/*
 * Zip entry callback for ZipPathValidator that tests each entry path with a check built from that
 * same path, and logs a warning with the path when the check holds.
 */
package app.reminder2;

import app.log.Logger2;
import com.bumptech.glide.c_2;
import dalvik.system.ZipPathValidator;
import r2.DrawUtils;

public final class ZipPathGuard implements ZipPathValidator.Callback {
    @Override 
    public final void onZipEntryAccess(String path) {
        if (kotlin.text.o_2.m(path, DrawUtils.concat("", "", path, "", ""), false)) {
            Logger2.warn(c_2.o("", "").concat(path));
        }
    }
}
