/*
 * Converts an input into the form selected by `kind`: 0 wraps a byte array, 1 turns a local Uri
 * into a File, 2 takes a RedDotHost handle, 3 and 4 build id-based android.resource URIs, and
 * anything else parses a String as a Uri. A null result means the input is not usable; each cast
 * throws if `data` does not match its kind.
 */
package app.mapping

import android.content.res.Resources
import android.net.Uri
import app.host.RedDotHost
import app.image.isAssetUri
import app.options.ImageOptions
import java.io.File
import java.nio.ByteBuffer

class DataMapper(val kind: Int) {

    fun map(data : Any, options: ImageOptions): Any? {
        val converted = when ((kind)) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                (data as Uri).run {
                    // Asset URIs and any scheme other than file or none are rejected.
                    if (isAssetUri(this) || !(scheme == "file" || scheme == null)) return null
                    // Only paths with a separator and at least one path segment map to a file
                    if (!(path ?: "").contains('/') || pathSegments.lastOrNull() == null) return null
                    // A schemeless Uri such as "/sdcard/a.png" becomes File("/sdcard/a.png").
                    if (scheme == "file") path?.let(::File) else File(toString())
                }
            }
            2 -> (data as RedDotHost).handle
            3 -> {
                val resId = (data as Number).toInt()
                val ctx = options.context

                val has = try {
                    // An unknown id throws NotFoundException, which is turned into a null result.
                    ctx.resources.getResourceEntryName(resId) != null
                } catch (_: Resources.NotFoundException) { false }
                if (!has) return null

                Uri.parse("android.resource://${ctx.packageName}/$resId")
            }
            4 -> {
                (data as Uri).let { u ->
                    val auth = u.authority ?: ""
                    if (u.scheme != "android.resource"
                        || auth.isNullOrBlank()
                        || u.pathSegments.size != 2
                    ) return null

                    val res = options.context.packageManager.getResourcesForApplication(auth)
                    val pkg = u.authority ?: ""
                    val type = u.pathSegments[0]
                    val name = u.pathSegments[1]
                    val id = res.getIdentifier(name, type, pkg)

                    // getIdentifier returns 0 for an unknown type or name.
                    if (id == 0) error("Invalid android.resource URI: $u")
                    Uri.parse("android.resource://$pkg/$id")
                }
            }
            else -> {
                val s = data as String
                Uri.parse(s)
            }
        }
        return converted
    }
}
