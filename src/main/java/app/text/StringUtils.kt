package app.text

import com.bumptech.glide.c_2

/** Builds text from parts and a hidden (decoded) string, as the shrinker's string helpers did. */
object StringUtils {

    /** [sb] followed by the decoded [encoded] text. */
    @JvmStatic
    fun concat(encoded: String, key: String, sb: StringBuilder): String = sb.append(c_2.o(encoded, key)).toString()

    /** [sb] followed by the decoded [encoded] text and [value]. */
    @JvmStatic
    fun concat(encoded: String, key: String, value: String, sb: StringBuilder): String = formatMessage(encoded, key, value, sb)

    /** [sb] followed by the decoded [encoded] text and [value]. */
    @JvmStatic
    fun formatMessage(encoded: String, key: String, value: String, sb: StringBuilder): String =
        sb.append(c_2.o(encoded, key)).append(value).toString()

    /** [value], the decoded [encoded] text, then [sb]. */
    @JvmStatic
    fun build(encoded: String, key: String, value: String, sb: StringBuilder): String =
        StringBuilder(value).append(c_2.o(encoded, key)).append(sb).toString()
}
