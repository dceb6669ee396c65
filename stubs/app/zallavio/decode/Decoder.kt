// Stand-in for the maker's native string-decoder library (libdecoder .so via System.loadLibrary), which can't be had.
// It loads nothing, reports itself present (loaded = true) and decodes nothing: it hands back the bytes it was given,
// so hidden strings stay exactly as they are.
package app.zallavio.decode

import android.content.res.AssetManager

object Decoder {
    /** Whether the native library is present: the stand-in says yes. */
    @JvmField
    var loaded: Boolean = true

    /** Hands back the encoded text's own bytes (nothing decoded). */
    @JvmStatic
    fun decodeBytesNative(encoded: String, key: String): ByteArray = encoded.toByteArray(Charsets.UTF_8)

    /** Hands back the bytes it was given (nothing unzipped or decoded). */
    @JvmStatic
    fun decodeZipNative(bytes: ByteArray): ByteArray? = bytes

    /** The asset's text as it is (nothing decoded); null when there is no such asset. */
    @JvmStatic
    fun getAllJsonNative(manager: AssetManager, fileName: String): String? =
        try {
            manager.open(fileName).use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: java.io.IOException) {
            null
        }
}
