/*
 * Wraps one cached item that starts as a readable source and can be copied into a temp file in a
 * directory fetched on demand. After a successful copy the source and the directory supplier are
 * dropped, and the file becomes the backing store. Every method except the metadata getter
 * synchronizes on the instance, and the accessors that read state fail once close has run.
 */
package cache

import bw.g0_2
import d8.c_2
import java.io.File
import app.image.h_2
import app.ui7.l_2
import crashlytics.g
import pw.i_2
import pw.m_2
import pw.y_2

class CacheEntry(
  private var source: i_2?,
  private var directoryProvider: (() -> File)?,
  private val metadata: l_2,
) : g0_2() {
  /**
   * Set only by close; after that, the checks in the accessors reject any further use.
   */
  private var closed = false
  private var file: y_2? = null

  @Synchronized
  override fun f(): y_2? {
    check(!closed) { "closed" }

    return file
  }

  /**
   * Returns this as a file. Copying it from its source into the cache directory first if
   * necessary.
   */
  @Synchronized
  override fun e(): y_2 {
    check(!closed) { "closed" }

    // A second call returns the same file without copying again.
    file?.let { return it }

    val cacheDirectory = directoryProvider!!()
    check(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }

    val newFile = g.r(File.createTempFile("tmp", null, cacheDirectory))

    // Copy the whole source into the new file, closing the sink in every case.
    val sink = c_2.h(m_2.a.g(newFile))
    // Keeps the first failure, so a later close error is attached as suppressed instead of
    // replacing it.
    var thrown: Throwable? = null
    try {
      val input = source!!
      while (true) {
        // Reads up to 8192 bytes per pass until the source reports -1.
        val read = input.i(sink.b, 8192L)
        if (read == -1L) break
        sink.a()
      }
    } catch (t: Throwable) {
      thrown = t
    }
    try {
      sink.close()
    } catch (t: Throwable) {
      if (thrown == null) thrown = t else thrown.addSuppressed(t)
    }
    if (thrown != null) throw thrown

    // Reached only when both the copy and the close succeeded; on failure, source and provider
    // stay set and file stays null.
    source = null
    file = newFile
    directoryProvider = null
    return newFile
  }

  override fun g(): l_2 = metadata

  @Synchronized
  override fun h(): i_2 {
    check(!closed) { "closed" }

    // Without a source, a new one is opened on the copied file and kept for later calls.
    return source ?: c_2.i(m_2.a.h(file!!)).also {
      source = it
    }
  }

  @Synchronized
  override fun close() {
    closed = true

    source?.let { h_2.a(it) }

    file?.let { m_2.a.a(it) }
  }
}
