// Stand-in for an obfuscated library's holder of closeables (not served): closeAll closes each once.
package yo

import java.io.Closeable

class CloseableHolder {
    @JvmField val closeables = ArrayList<Closeable>()

    @Synchronized
    fun closeAll() {
        for (closeable in closeables) {
            try {
                closeable.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        closeables.clear()
    }
}
