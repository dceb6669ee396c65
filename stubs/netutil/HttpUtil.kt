package netutil

/** Stands for the HTTP library's shared empty byte array. */
object HttpUtil {
    @JvmField val emptyBytes = ByteArray(0)
}
