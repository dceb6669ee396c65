/*
 * Declares querying a cursor by uri, projection and selection, and closing.
 */
package app.support;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
    Cursor query(Uri uri, String[] projection, String[] selection);

    void close();
}
