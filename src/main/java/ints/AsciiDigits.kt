package ints

/** The value of each ASCII character as a digit: '0'-'9' are 0-9, letters a-z / A-Z are 10-35, the rest -1. */
object AsciiDigits {
    val digits: ByteArray = ByteArray(128) { c ->
        when (c.toChar()) {
            in '0'..'9' -> (c - '0'.code).toByte()
            in 'a'..'z' -> (c - 'a'.code + 10).toByte()
            in 'A'..'Z' -> (c - 'A'.code + 10).toByte()
            else -> -1
        }
    }
}
