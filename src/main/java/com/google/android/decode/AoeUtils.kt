package com.google.android.decode

import app.zallavio.decode.Decoder
import java.io.File

/** Reads the app's encoded data files through the native decoder. */
object AoeUtils {
    /** The decoded text of the file at [path]; null when it is missing or can't be decoded. */
    @JvmStatic
    fun f(path: String): String? {
        val file = File(path)
        if (!file.exists() || !Decoder.loaded) return null
        return try {
            Decoder.decodeZipNative(file.readBytes())?.toString(Charsets.UTF_8)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /** Decodes the file [src] into [dst]; [dst] when written, null otherwise. */
    @JvmStatic
    fun c(src: String, dst: String): File? {
        val source = File(src)
        if (!source.exists() || !Decoder.loaded) return null
        return try {
            val bytes = Decoder.decodeZipNative(source.readBytes()) ?: return null
            File(dst).also { it.parentFile?.mkdirs(); it.writeBytes(bytes) }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
