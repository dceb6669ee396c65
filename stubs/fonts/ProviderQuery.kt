// Stand-in for androidx.core's FontProvider.ContentQueryWrapper (private inside the served androidx.core), under the
// name the code imports: queries a font provider and lets go of its client.
package fonts

import android.database.Cursor
import android.net.Uri

interface ProviderQuery {
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?

    fun close()
}
