package util

/** Runs [block] and returns its result; what it throws is printed and gives null instead of ending the caller. */
inline fun <T> runTask(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
