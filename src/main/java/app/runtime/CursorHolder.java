/*
 * Mutable holder for one Cursor reference, kept in a public field.
 */
package app.runtime;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
