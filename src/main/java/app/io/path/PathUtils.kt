@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR") // okio keeps Path.bytes and its constructor internal; ByteString.encodeUtf8(s) is its old call form
package app.io.path

import okio.Buffer
import okio.ByteString
import okio.Path

internal object PathUtils {

  val SLASH = ByteString.encodeUtf8("/")
  val BACKSLASH = ByteString.encodeUtf8("\\")
  val SLASHES = ByteString.encodeUtf8("/\\")
  val DOT = ByteString.encodeUtf8(".")
  val DOT_DOT = ByteString.encodeUtf8("..")

  fun rootLength(childPath: Path): Int {
    if (childPath.bytes.size == 0) return -1

    if (childPath.bytes[0] == '/'.code.toByte()) {
      // Absolute POSIX path.
      return 1
    }

    if (childPath.bytes[0] == '\\'.code.toByte()) {
      // Windows path starting with a backslash.
      if (childPath.bytes.size > 2 && childPath.bytes[1] == '\\'.code.toByte()) {
        // Network device path, like \\device\share\...
        val uncRootEnd = childPath.bytes.indexOf(BACKSLASH, 2)
        return if (uncRootEnd == -1) childPath.bytes.size else uncRootEnd
      }

      // Absolute path on the current volume, like \Windows.
      return 1
    }

    // Windows path with a drive letter, like C:\...
    if (childPath.bytes.size > 2 &&
        childPath.bytes[1] == ':'.code.toByte() &&
        childPath.bytes[2] == '\\'.code.toByte()) {
      val driveLetter = childPath.bytes[0].toInt().toChar()
      if (driveLetter in 'A'..'Z' || driveLetter in 'a'..'z') {
        return 3
      }
    }
    return -1
  }

  fun resolve(
    base: Path,
    child: Path,
    isTrusted: Boolean
  ): Path {
    if (rootLength(child) != -1 || child.volumeLetter != null) {
      // An absolute path, or a path with a drive letter.
      return child
    }

    // Merge the base and child.
    val baseRoot = base.findVolumeRoot()
        ?: child.findVolumeRoot()
        ?: Path.DIRECTORY_SEPARATOR.slashForString()

    val buffer = Buffer()
    buffer.write(base.bytes)
    if (buffer.size > 0L) {
      buffer.write(baseRoot)
    }
    buffer.write(child.bytes)

    return buffer.normalizeBuffer(isTrusted)
  }

  fun Path.findVolumeRoot(): ByteString? = when {
    this.bytes.indexOf(SLASH) != -1 -> SLASH
    this.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
    else -> null
  }

  /**
   * Reads the path in this buffer, dropping empty and `.` segments, and removing segments
   * before `..` when [isTrusted] is set.
   */
  fun Buffer.normalizeBuffer(isTrusted: Boolean): Path {
    val data = Buffer()

    // Get the root if there is one.
    var rootSeparator: ByteString? = null
    var slashCount = 0
    while (true) {
      when {
        rangeEquals(0, SLASH) || rangeEquals(0, BACKSLASH) -> {
          val b = readByte()
          if (rootSeparator == null) rootSeparator = b.slashForByte()
          slashCount++
          continue
        }
      }
      break
    }

    val redundantSlashes = slashCount >= 2 && rootSeparator == BACKSLASH
    val indexOfFirstRedundantSlash = indexOfElement(SLASHES)
    if (redundantSlashes) {
      // Windows UNC path, like \\host: keep both root characters.
      data.write(rootSeparator!!)
      data.write(rootSeparator)
    } else if (slashCount > 0) {
      // Append a single root character.
      data.write(rootSeparator!!)
    } else {
      if (rootSeparator == null) {
        rootSeparator = if (indexOfFirstRedundantSlash == -1L) {
          Path.DIRECTORY_SEPARATOR.slashForString()
        } else {
          this[indexOfFirstRedundantSlash].slashForByte()
        }
      }
      if (rootSeparator == BACKSLASH && size >= 2 && this[1] == ':'.code.toByte()) {
        // This is a Windows drive path.
        val drive = this[0].toInt().toChar()
        if (drive in 'a'..'z' || drive in 'A'..'Z') {
          if (indexOfFirstRedundantSlash == 2L) {
            data.write(this, 3) // Windows root sequence 'C:\'.
          } else {
            data.write(this, 2) // Windows relative path 'C:'.
          }
        }
      }
    }

    val hasData = data.size > 0L

    val segments = mutableListOf<ByteString>()
    segments@ while (!exhausted()) {
      val segmentSlash = indexOfElement(SLASHES)
      val segment: ByteString = when {
        segmentSlash == -1L -> readByteString(size)
        else -> {
          val result = readByteString(segmentSlash)
          readByte()
          result
        }
      }
      when {
        segment == DOT_DOT -> when {
          hasData && segments.isEmpty() -> continue@segments
          isTrusted && (hasData || segments.isNotEmpty() && segments.last() != DOT_DOT) -> {
            when {
              redundantSlashes && segments.size == 1 -> continue@segments
              segments.isNotEmpty() -> {
                segments.removeAt(segments.lastIndex)
                continue@segments
              }
            }
          }
          else -> {
            segments.add(segment)
            continue@segments
          }
        }
        segment == DOT || segment == ByteString.EMPTY -> continue@segments
        else -> segments.add(segment)
      }
    }

    for (i in 0 until segments.size) {
      if (i > 0) data.write(rootSeparator!!)
      data.write(segments[i])
    }

    if (data.size == 0L) {
      data.write(DOT)
    }

    return Path(data.readByteString(data.size))
  }

  /**
   * Returns the `/` separator for a `/` byte, or the `\` separator for a `\` byte.
   */
  fun Byte.slashForByte(): ByteString {
    return when (this) {
      '/'.code.toByte() -> SLASH
      '\\'.code.toByte() -> BACKSLASH
      else -> throw IllegalArgumentException("not a directory separator: $this")
    }
  }

  fun String.slashForString(): ByteString {
    return when (this) {
      "/" -> SLASH
      "\\" -> BACKSLASH
      else -> throw IllegalArgumentException("not a directory separator: $this")
    }
  }
}
