// Stand-in for androidx.core's FontProvider.ContentQueryWrapper (private inside the served androidx.core): queries a
// font provider and lets go of its client. The code imports it as fonts.ProviderQuery; it stands in androidx.core's
// package instead, since a top-level package "fonts" on the classpath hides Robolectric's native-runtime system fonts
// (their fonts/ resources) and no screen can then start.
package androidx.core.provider

import android.database.Cursor
import android.net.Uri

interface ProviderQuery {
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?

    fun close()
}
