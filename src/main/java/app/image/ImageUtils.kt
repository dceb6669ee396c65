/*
 * Helpers for the image code: a bitmap config chosen by API level, empty headers, quiet closing,
 * MIME lookup by URL extension, a cached per-view request manager, asset-URI checks and pixel
 * sizes.
 */
package app.image

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.ImageView
import bw.u_2
import eu.i0_2
import java.io.Closeable
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * HARDWARE bitmaps need API 26, so older devices get ARGB_8888.
 */
internal val BITMAP_CONFIG = if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

internal val EMPTY_HEADERS: u_2 = u_2(emptyArray())

internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (e: Exception) {
    }
}

internal fun getMimeType(mimeTypeMap: MimeTypeMap, url: String?): String? {
    if (url.isNullOrBlank()) return null

    // Drop the fragment ('#') and the query string ('?').
    val filename = url.substringBefore('#').substringBefore('?')

    // Drop the path, if any, and keep only the extension.
    val extension = filename.substringAfterLast('/').substringAfterLast('.', "")
    // Example: "a/b.c/photo.png?w=1#top" gives "photo.png", then "png"; a name with no dot passes
    // an empty extension.
    return mimeTypeMap.getMimeTypeFromExtension(extension)
}

// One request manager per view, kept in the view's tag.
internal val ImageView.requestManager: fd.u_2
    get() {
        val manager = getTag(R.id.coil_request_manager) as? fd.u_2
        if (manager != null) return manager
        // Rechecked under a lock on the view so concurrent callers share one manager, which
        // becomes an attach-state listener before it is stored.
        return synchronized(this) {
            (getTag(R.id.coil_request_manager) as? fd.u_2)
                ?: fd.u_2(this)
                    .also { addOnAttachStateChangeListener(it) }
                    .also { setTag(R.id.coil_request_manager, it) }
        }
    }
internal val Uri.isAssetUri: Boolean
    get() {
        return scheme == ContentResolver.SCHEME_FILE && i0_2.F(pathSegments) == "android_asset"
    }

internal fun toPixelSize(size: fg.c_2, scale: Int): Int {
    // A gd.a_2 size returns its c; any other size maps by i.a_2.b(scale) to Int.MIN_VALUE for 0 or
    // Int.MAX_VALUE for 1, and throws otherwise.
    return when (size) {
        is gd.a_2 -> size.c
        else -> when (i.a_2.b(scale)) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw du.l_2(0)
        }
    }
}
